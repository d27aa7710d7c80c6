/*
 * Binds a LinearLayout root with an ImageView and a TextView under it, exposing both as fields.
 * Inflation delegates to bind, which resolves the image first and the text second and throws on
 * the first absent id. Any binding that is returned therefore has every field set.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.item_wallpaper_vertical.
 * Vertical layout with an ImageView cover and a TextView title.
 */
public final class ItemWallpaperVerticalBinding {

    private final LinearLayout rootView;
    public final ImageView ivCover;
    public final TextView tvTitle;

    private ItemWallpaperVerticalBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivCover,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWallpaperVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWallpaperVerticalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only for layout params. addView attaches the root
        // afterwards, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_wallpaper_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWallpaperVerticalBinding bind(@NonNull View rootView) {
        // Because the image is checked before the title, a layout lacking both reports "Missing
        // required view with ID: com.dalvaren.anwallpaper:id/iv_cover".
        int viewId = R.id.iv_cover;
        ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivCover == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(viewId));
        }

        // The layout root must be a LinearLayout, or this cast throws ClassCastException after
        // both children were found.
        return new ItemWallpaperVerticalBinding(
                (LinearLayout) rootView,
                ivCover,
                tvTitle);
    }
}
