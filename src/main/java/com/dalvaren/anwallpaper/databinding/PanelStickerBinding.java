/*
 * Binds the views of the panel_sticker layout to typed fields. inflate builds the layout and hands
 * its root to bind, which looks up the add-from-album button and the sticker list by ID and wraps
 * them together with the root. A binding is only built when both child views are found; otherwise
 * bind throws rather than returning a partly filled object.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.anwallpaper.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class PanelStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddFromAlbum;

  @NonNull
  public final RecyclerView rvStickers;

  private PanelStickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddFromAlbum, @NonNull RecyclerView rvStickers) {
    this.rootView = rootView;
    this.btnAddFromAlbum = btnAddFromAlbum;
    this.rvStickers = rvStickers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root itself in the next step, while still
    // passing parent so layout params can be generated from it. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.panel_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelStickerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break out of this labelled block tells the
    // code after it which view was missing.
    missingId: {
      id = R.id.btnAddFromAlbum;
      MaterialButton btnAddFromAlbum = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnAddFromAlbum);
      if (btnAddFromAlbum == null) {
        break missingId;
      }

      id = R.id.rvStickers;
      RecyclerView rvStickers = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvStickers);
      if (rvStickers == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one.
      return new PanelStickerBinding((LinearLayout) rootView, btnAddFromAlbum, rvStickers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
