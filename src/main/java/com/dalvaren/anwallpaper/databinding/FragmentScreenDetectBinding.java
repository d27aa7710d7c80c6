/*
 * Binds the screen-detect layout: a ConstraintLayout root holding a back ImageView, a
 * RecyclerView, a LinearLayout and four TextViews. Each inflate overload inflates the layout and
 * calls bind, and bind is the only place the private constructor is called. bind resolves the
 * seven children one after another and builds the binding only when every lookup has returned a
 * view. On the first null it throws a NullPointerException carrying that id's resource name, so a
 * caller never sees a binding with missing fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentScreenDetectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvDensity;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvWidth;

  private FragmentScreenDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView rvSizes, @NonNull LinearLayout toolbar,
      @NonNull TextView tvDensity, @NonNull TextView tvHeight, @NonNull TextView tvRatio,
      @NonNull TextView tvWidth) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvSizes = rvSizes;
    this.toolbar = toolbar;
    this.tvDensity = tvDensity;
    this.tvHeight = tvHeight;
    this.tvRatio = tvRatio;
    this.tvWidth = tvWidth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout return type narrows ViewBinding.getRoot, so no cast is needed to use
    // the root as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentScreenDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would return the parent instead of this layout's root. Keeping it false
    // and attaching through addView means bind always sees the ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_screen_detect, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenDetectBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of the checks decides which id is named. If both rv_sizes and tv_width are
      // missing, the message names rv_sizes because its lookup comes first.
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_sizes;
      RecyclerView rvSizes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The four TextView lookups share a type, so a view with one of these ids but of another
      // class would fail the cast with ClassCastException rather than take the break path.
      id = R.id.tv_density;
      TextView tvDensity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDensity == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. The arguments follow the constructor's parameter
      // order, and because the four TextViews are adjacent, swapping two of them would still
      // compile.
      return new FragmentScreenDetectBinding((ConstraintLayout) rootView, btnBack, rvSizes, toolbar,
          tvDensity, tvHeight, tvRatio, tvWidth);
    }
    // Only a break reaches here, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
