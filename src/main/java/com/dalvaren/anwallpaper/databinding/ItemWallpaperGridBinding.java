/*
 * Binds a CardView root and the ImageView inside it, so callers can set the picture through a
 * field. Both inflate overloads route through bind, which finds the image by id and throws when it
 * is absent.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.item_wallpaper_grid.
 */
public final class ItemWallpaperGridBinding {

    private final CardView rootView;
    public final ImageView ivWallpaper;

    private ItemWallpaperGridBinding(
            @NonNull CardView rootView,
            @NonNull ImageView ivWallpaper) {
        this.rootView = rootView;
        this.ivWallpaper = ivWallpaper;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWallpaperGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWallpaperGridBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends layout params to the inflated root without adding it. The addView call
        // attaches it and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_wallpaper_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWallpaperGridBinding bind(@NonNull View rootView) {
        // A missing image aborts binding with a message naming the id, e.g. "Missing required view
        // with ID: com.dalvaren.anwallpaper:id/iv_wallpaper".
        int viewId = R.id.iv_wallpaper;
        // The cast expects an ImageView under this id; any other widget type fails with
        // ClassCastException before the null check runs.
        ImageView ivWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivWallpaper == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(viewId));
        }
        // The root cast means the layout must have a CardView at its top, or binding fails here.
        return new ItemWallpaperGridBinding((CardView) rootView, ivWallpaper);
    }
}
