/*
 * Binds the home tab layout to typed view references. Either inflate overload builds the tree from
 * fragment_tab_home and passes its root to bind, which finds seven child views by id, casts each
 * to its widget class and stores them with the FrameLayout root in one holder of final fields.
 * Calling bind on a tree that already exists takes the same path, so a layout that lacks a listed
 * id fails with a NullPointerException naming it.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTabHomeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameSkeleton;

  @NonNull
  public final HorizontalScrollView hsvCategories;

  @NonNull
  public final LinearLayout layoutCategoryTabs;

  @NonNull
  public final LinearLayout layoutLoadingMore;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvSkeleton;

  @NonNull
  public final RecyclerView rvWallpaper;

  /**
   * Arguments are positional and three of them are RecyclerView, so their order must match the
   * call in bind; swapping rvBanner and rvWallpaper there would still compile but give each field
   * the other's view.
   */
  private FragmentTabHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameSkeleton, @NonNull HorizontalScrollView hsvCategories,
      @NonNull LinearLayout layoutCategoryTabs, @NonNull LinearLayout layoutLoadingMore,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvSkeleton,
      @NonNull RecyclerView rvWallpaper) {
    this.rootView = rootView;
    this.frameSkeleton = frameSkeleton;
    this.hsvCategories = hsvCategories;
    this.layoutCategoryTabs = layoutCategoryTabs;
    this.layoutLoadingMore = layoutLoadingMore;
    this.rvBanner = rvBanner;
    this.rvSkeleton = rvSkeleton;
    this.rvWallpaper = rvWallpaper;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container to build its layout parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but attach set to false, so the root gets layout parameters from parent
    // without being added yet. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id that came back null; if
    // rvBanner is missing, the block exits there and rvSkeleton and rvWallpaper are never
    // searched.
    missingId: {
      id = R.id.frameSkeleton;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of the missing-view exception.
      FrameLayout frameSkeleton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameSkeleton == null) {
        break missingId;
      }

      id = R.id.hsvCategories;
      HorizontalScrollView hsvCategories = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsvCategories == null) {
        break missingId;
      }

      id = R.id.layoutCategoryTabs;
      LinearLayout layoutCategoryTabs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryTabs == null) {
        break missingId;
      }

      id = R.id.layoutLoadingMore;
      LinearLayout layoutLoadingMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingMore == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      RecyclerView rvBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rvSkeleton;
      RecyclerView rvSkeleton = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSkeleton == null) {
        break missingId;
      }

      id = R.id.rvWallpaper;
      RecyclerView rvWallpaper = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaper == null) {
        break missingId;
      }

      // This root cast runs only after all seven lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentTabHomeBinding((FrameLayout) rootView, frameSkeleton, hsvCategories,
          layoutCategoryTabs, layoutLoadingMore, rvBanner, rvSkeleton, rvWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.dalvaren.anwallpaper:id/rvBanner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
