/*
 * Binds the fragment_download_record layout: its ConstraintLayout root plus four required
 * children, a back image, an empty-state layout, a RecyclerView and a toolbar, looked up once by
 * bind and held in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDownloadRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Exposed as RecyclerView itself, so callers can attach an adapter and layout manager directly
   * without casting.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private FragmentDownloadRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView rvContent, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutEmpty = layoutEmpty;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater; attaching, when requested, is
    // done on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_download_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadRecordBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A break from here skips the return and reaches the throw with id set to the id just tried.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, after the four child checks, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once all children were found.
      return new FragmentDownloadRecordBinding((ConstraintLayout) rootView, btnBack, layoutEmpty,
          rvContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Also thrown out of both inflate methods, which end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
