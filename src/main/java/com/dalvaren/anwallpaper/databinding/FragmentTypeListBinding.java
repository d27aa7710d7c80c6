/*
 * Binds the list screen layout, rooted in a ConstraintLayout. Either inflate overload builds the
 * tree from fragment_type_list and hands its root to bind, which finds an ImageView, a
 * ProgressBar, a RecyclerView, a LinearLayout and a TextView by id and stores them with the root
 * in final fields. Lookups run btnBack, progressBar, rvContent, toolbar, tvTitle and stop at the
 * first missing id, which is named in a NullPointerException.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTypeListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every view parameter here has a different type, so a misordered argument in bind fails to
   * compile rather than binding the wrong view.
   */
  private FragmentTypeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvContent,
      @NonNull LinearLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.progressBar = progressBar;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not built against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true it must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves the failed one in it; if rvContent is
    // missing, toolbar and tvTitle are never searched.
    missingId: {
      id = R.id.btnBack;
      // A view of another class under this id throws ClassCastException rather than the
      // missing-view exception.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new FragmentTypeListBinding((ConstraintLayout) rootView, btnBack, progressBar,
          rvContent, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: "com.dalvaren.anwallpaper:id/rvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
