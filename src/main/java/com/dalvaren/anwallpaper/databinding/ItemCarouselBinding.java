/*
 * Wraps the item_carousel layout, whose FrameLayout root holds one required ImageView. inflate
 * passes the inflated root to bind, which finds the image by ID or throws a NullPointerException
 * naming it.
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
public final class ItemCarouselBinding {
  /**
   * bind casts the given root to FrameLayout after the image is found, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCarousel;

  private ItemCarouselBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCarousel) {
    this.rootView = rootView;
    this.ivCarousel = ivCarousel;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root that parent's layout params and
    // returns the root itself.
    View root = inflater.inflate(R.layout.item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // With a single lookup, the only name the error can carry is iv_carousel.
    missingId: {
      id = R.id.iv_carousel;
      ImageView ivCarousel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarousel == null) {
        break missingId;
      }

      return new ItemCarouselBinding((FrameLayout) rootView, ivCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
