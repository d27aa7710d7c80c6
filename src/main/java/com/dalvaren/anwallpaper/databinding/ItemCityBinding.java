/*
 * Holds the item_city layout, a FrameLayout root with one required TextView for a city name.
 * inflate feeds the inflated root to bind, which finds that TextView by ID or throws a
 * NullPointerException naming it.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

// This class is not a View or ViewGroup subclass.
public final class ItemCityBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCityName;

  private ItemCityBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city, parent, false);
    // Attaching is separate from inflating so that bind always gets the item root; a true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.tv_city_name;
      TextView tvCityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root is of another type.
      return new ItemCityBinding((FrameLayout) rootView, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
