/*
 * Gives typed access to the item_location_header layout: a RelativeLayout root with a
 * MaterialButton, a location ImageView, a LinearLayout info block and a TextView for the located
 * city. Both inflate overloads end in bind, which looks up the four children by ID in a fixed
 * order. It returns a binding only when all exist; otherwise it throws a NullPointerException
 * naming the first missing ID. Fields are final and set once in the private constructor.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvaren.anwallpaper.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

// This class is not a View or ViewGroup subclass.
public final class ItemLocationHeaderBinding {
  /**
   * Exposed through getRoot, typed as RelativeLayout because bind casts the root to that.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSetLocated;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final LinearLayout llLocationInfo;

  @NonNull
  public final TextView tvLocatedCity;

  private ItemLocationHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSetLocated, @NonNull ImageView ivLocationIcon,
      @NonNull LinearLayout llLocationInfo, @NonNull TextView tvLocatedCity) {
    this.rootView = rootView;
    this.btnSetLocated = btnSetLocated;
    this.ivLocationIcon = ivLocationIcon;
    this.llLocationInfo = llLocationInfo;
    this.tvLocatedCity = tvLocatedCity;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false returns the header root itself, which bind needs,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_location_header, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Order is btn_set_located, iv_location_icon, ll_location_info, tv_located_city; a break
    // leaves id at the view that failed.
    missingId: {
      id = R.id.btn_set_located;
      MaterialButton btnSetLocated = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSetLocated == null) {
        break missingId;
      }

      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.ll_location_info;
      LinearLayout llLocationInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLocationInfo == null) {
        break missingId;
      }

      id = R.id.tv_located_city;
      TextView tvLocatedCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocatedCity == null) {
        break missingId;
      }

      return new ItemLocationHeaderBinding((RelativeLayout) rootView, btnSetLocated, ivLocationIcon,
          llLocationInfo, tvLocatedCity);
    }
    // Example: if ll_location_info is missing, the button and icon are found, id holds
    // R.id.ll_location_info, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
