/*
 * Binds a FrameLayout root and the single ImageView under it, exposing the image as a field. The
 * inflate overloads create the tree and pass it to bind, which resolves the image by id and throws
 * rather than return a binding without it.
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

/**
 * Binding class for R.layout.item_wallpaper_list.
 */
public final class ItemWallpaperListBinding {

    private final FrameLayout rootView;
    public final ImageView ivWallpaper;

    private ItemWallpaperListBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivWallpaper) {
        this.rootView = rootView;
        this.ivWallpaper = ivWallpaper;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWallpaperListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the inflater the parent only produces fitting layout params. The following
        // addView attaches the view, and it must not receive a null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_wallpaper_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWallpaperListBinding bind(@NonNull View rootView) {
        // A missing image aborts binding with a message naming the id, e.g. "Missing required view
        // with ID: com.dalvaren.anwallpaper:id/iv_wallpaper".
        int viewId = R.id.iv_wallpaper;
        // A view with this id that is not an ImageView causes ClassCastException here, not the
        // missing-view message below.
        ImageView ivWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivWallpaper == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(viewId));
        }
        // The layout's top view must be a FrameLayout for this cast to succeed.
        return new ItemWallpaperListBinding((FrameLayout) rootView, ivWallpaper);
    }
}
