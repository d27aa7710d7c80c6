/*
 * Wraps only the root of a layout that has no child views to expose, so binding never looks
 * anything up by id; both inflate paths end in bind.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvaren.anwallpaper.R;

/**
 * Binding class for R.layout.item_skeleton_wallpaper.
 * Skeleton placeholder view with no data elements.
 */
public final class ItemSkeletonWallpaperBinding {

    private final View rootView;

    private ItemSkeletonWallpaperBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkeletonWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkeletonWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens in addView below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_skeleton_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkeletonWallpaperBinding bind(@NonNull View rootView) {
        // With no child to find, a null root is the only failure bind checks for, and the message
        // is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemSkeletonWallpaperBinding(rootView);
    }
}
