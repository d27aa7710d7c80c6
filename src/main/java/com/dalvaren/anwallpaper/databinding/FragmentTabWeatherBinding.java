/*
 * Binds the weather tab layout, whose root is a SwipeRefreshLayout. Either inflate overload builds
 * the tree from fragment_tab_weather and hands the root to bind, which finds sixteen child views
 * by id and casts them to ImageView, LinearLayout, FrameLayout, RecyclerView or TextView. The
 * swipeRefresh field is not looked up but taken from the root itself. Lookups follow the
 * alphabetical order of the field names and stop at the first absent id, which is reported in a
 * NullPointerException; a complete tree yields one holder with seventeen final public view fields.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor leaves bind as the only source of instances.
 */
public final class FragmentTabWeatherBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivCityArrow;

  @NonNull
  public final LinearLayout layoutAqi;

  @NonNull
  public final LinearLayout layoutCityPicker;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * Unlike the other layout fields, this one is a FrameLayout, so the view under layoutLoading
   * must be that class for the cast in bind to pass.
   */
  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final RecyclerView rvHourly;

  @NonNull
  public final RecyclerView rvLifeIndex;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  /**
   * rootView and swipeRefresh are both SwipeRefreshLayout and receive the same object from bind;
   * with seven TextView parameters in a row, the order of the call in bind must match this list
   * exactly.
   */
  private FragmentTabWeatherBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivCityArrow, @NonNull LinearLayout layoutAqi,
      @NonNull LinearLayout layoutCityPicker, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutError, @NonNull FrameLayout layoutLoading,
      @NonNull RecyclerView rvDaily, @NonNull RecyclerView rvHourly,
      @NonNull RecyclerView rvLifeIndex, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvAqi, @NonNull TextView tvCity, @NonNull TextView tvHumidity,
      @NonNull TextView tvRetry, @NonNull TextView tvTemperature, @NonNull TextView tvWeather,
      @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.ivCityArrow = ivCityArrow;
    this.layoutAqi = layoutAqi;
    this.layoutCityPicker = layoutCityPicker;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.rvDaily = rvDaily;
    this.rvHourly = rvHourly;
    this.rvLifeIndex = rvLifeIndex;
    this.swipeRefresh = swipeRefresh;
    this.tvAqi = tvAqi;
    this.tvCity = tvCity;
    this.tvHumidity = tvHumidity;
    this.tvRetry = tvRetry;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not built against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root is only measured against parent for its layout parameters; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tab_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id changes before each lookup, so a break leaves it on the failed one; if rvHourly is
    // missing, id stays R.id.rvHourly and the eight lookups after it never run.
    missingId: {
      id = R.id.ivCityArrow;
      // A view of another class under this id throws ClassCastException here rather than the
      // missing-view exception.
      ImageView ivCityArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCityArrow == null) {
        break missingId;
      }

      id = R.id.layoutAqi;
      LinearLayout layoutAqi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAqi == null) {
        break missingId;
      }

      id = R.id.layoutCityPicker;
      LinearLayout layoutCityPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCityPicker == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout layoutLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.rvDaily;
      RecyclerView rvDaily = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDaily == null) {
        break missingId;
      }

      id = R.id.rvHourly;
      RecyclerView rvHourly = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHourly == null) {
        break missingId;
      }

      id = R.id.rvLifeIndex;
      RecyclerView rvLifeIndex = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLifeIndex == null) {
        break missingId;
      }

      // The root is the swipe view, so it is taken by cast instead of an id lookup; this step has
      // no null check, never changes id, and a root of any other class throws ClassCastException
      // here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvAqi;
      TextView tvAqi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tvWind;
      TextView tvWind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // The root reaches the constructor twice in effect, cast here for rootView and earlier as
      // swipeRefresh, both the same object.
      return new FragmentTabWeatherBinding((SwipeRefreshLayout) rootView, ivCityArrow, layoutAqi,
          layoutCityPicker, layoutContent, layoutError, layoutLoading, rvDaily, rvHourly,
          rvLifeIndex, swipeRefresh, tvAqi, tvCity, tvHumidity, tvRetry, tvTemperature, tvWeather,
          tvWind);
    }
    // Reached only through a break, never after the return inside the block; the name is resolved
    // from the root's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failed id by name, e.g. "com.dalvaren.anwallpaper:id/tvWind".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
