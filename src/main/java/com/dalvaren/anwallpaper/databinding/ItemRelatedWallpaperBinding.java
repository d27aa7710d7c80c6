/*
 * Holds the item_related_wallpaper layout, a FrameLayout root with one required thumbnail
 * ImageView. inflate sends the inflated root to bind, which finds the thumbnail by ID or throws a
 * NullPointerException naming it.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

// This class is not a View or ViewGroup subclass.
public final class ItemRelatedWallpaperBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  private ItemRelatedWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivThumbnail) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the thumbnail item is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the item root; parent, when given,
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_related_wallpaper, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedWallpaperBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after the thumbnail
      // is found.
      return new ItemRelatedWallpaperBinding((FrameLayout) rootView, ivThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
