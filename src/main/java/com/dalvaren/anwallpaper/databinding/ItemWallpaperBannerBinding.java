/*
 * Binds a FrameLayout root with one ImageView, exposed as a field. The inflate overloads build the
 * tree and hand it to bind, which resolves the image by id and refuses to create a binding if it
 * is missing.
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
 * Binding class for R.layout.item_wallpaper_banner.
 */
public final class ItemWallpaperBannerBinding {

    private final FrameLayout rootView;
    public final ImageView ivBanner;

    private ItemWallpaperBannerBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivBanner) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWallpaperBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWallpaperBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attaching happens in addView
        // below, which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.item_wallpaper_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWallpaperBannerBinding bind(@NonNull View rootView) {
        // A missing banner image aborts binding with a message naming the id, e.g. "Missing
        // required view with ID: com.dalvaren.anwallpaper:id/iv_banner".
        int viewId = R.id.iv_banner;
        // The found view is cast to ImageView, so a non-image view carrying this id throws
        // ClassCastException instead of reaching the null check.
        ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivBanner == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(viewId));
        }
        // Binding also requires the layout root itself to be a FrameLayout; any other type fails
        // on this cast.
        return new ItemWallpaperBannerBinding((FrameLayout) rootView, ivBanner);
    }
}
