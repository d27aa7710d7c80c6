/*
 * Wraps the item_location layout, a FrameLayout root around one required TextView for location
 * text. inflate passes the inflated root to bind, which finds that TextView by ID or throws a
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
public final class ItemLocationBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLocationText;

  private ItemLocationBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLocationText) {
    this.rootView = rootView;
    this.tvLocationText = tvLocationText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching, if asked, is the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // One lookup; if it fails, id is R.id.tv_location_text and the throw below names it.
    missingId: {
      id = R.id.tv_location_text;
      TextView tvLocationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ItemLocationBinding((FrameLayout) rootView, tvLocationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
