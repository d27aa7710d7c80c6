/*
 * Binds the tools screen layout, rooted in a ConstraintLayout. Either inflate overload builds the
 * tree from fragment_tools and passes its root to bind, which looks up an ImageView and four
 * LinearLayouts by id and keeps them in a holder of final fields. Lookups run btnBack,
 * itemCustomerService, itemFeedback, itemScreenDetect, toolbar; the first absent id stops them and
 * is named in a NullPointerException.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentToolsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout itemCustomerService;

  @NonNull
  public final LinearLayout itemFeedback;

  @NonNull
  public final LinearLayout itemScreenDetect;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * The four LinearLayout arguments share a type, so their order must match the call in bind, or
   * fields silently get each other's views.
   */
  private FragmentToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout itemCustomerService, @NonNull LinearLayout itemFeedback,
      @NonNull LinearLayout itemScreenDetect, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.itemCustomerService = itemCustomerService;
    this.itemFeedback = itemFeedback;
    this.itemScreenDetect = itemScreenDetect;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container shapes the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so parent only supplies layout parameters; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Because id is set before each lookup, a break leaves the failed id in it; if itemFeedback is
    // missing, itemScreenDetect and toolbar are never searched.
    missingId: {
      id = R.id.btnBack;
      // A view of another class under this id throws ClassCastException at the cast instead.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.itemCustomerService;
      LinearLayout itemCustomerService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerService == null) {
        break missingId;
      }

      id = R.id.itemFeedback;
      LinearLayout itemFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.itemScreenDetect;
      LinearLayout itemScreenDetect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemScreenDetect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all five
      // lookups passed.
      return new FragmentToolsBinding((ConstraintLayout) rootView, btnBack, itemCustomerService,
          itemFeedback, itemScreenDetect, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: "com.dalvaren.anwallpaper:id/btnBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
