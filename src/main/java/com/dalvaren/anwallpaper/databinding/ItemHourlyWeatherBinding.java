/*
 * Provides typed fields for the item_hourly_weather layout: a LinearLayout root with a weather
 * ImageView and TextViews for a temperature and a time. Its inflate methods end in bind, which
 * requires the three children by ID, in that order, and throws a NullPointerException naming the
 * first one absent.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

// This class is not a View or ViewGroup subclass.
public final class ItemHourlyWeatherBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  private ItemHourlyWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull TextView tvTemp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while inflate still returns the
    // root itself, which bind expects.
    View root = inflater.inflate(R.layout.item_hourly_weather, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyWeatherBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each lookup overwrites id before searching, so after a break id names the view that was not
    // found.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All three views were found; the root is cast to LinearLayout, which throws
      // ClassCastException for another root type.
      return new ItemHourlyWeatherBinding((LinearLayout) rootView, ivWeather, tvTemp, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
