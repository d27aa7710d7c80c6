/*
 * Gives typed access to the item_daily_weather layout: a LinearLayout root holding a weather
 * ImageView and TextViews for a date, a temperature and a week. Both inflate paths end in bind,
 * which looks up the four children by ID in order. It returns the binding only when none is
 * missing; otherwise a NullPointerException carries the first missing ID's resource name.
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
public final class ItemDailyWeatherBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeek;

  private ItemDailyWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull TextView tvDate, @NonNull TextView tvTemp, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvDate = tvDate;
    this.tvTemp = tvTemp;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. If attachToParent is true, the next line adds the
    // root, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_daily_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyWeatherBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // A null from any lookup breaks out with id still set to that lookup, so the constructor is
    // reached only when all four views exist.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, or a ClassCastException is thrown
      // after the lookups succeed.
      return new ItemDailyWeatherBinding((LinearLayout) rootView, ivWeather, tvDate, tvTemp,
          tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
