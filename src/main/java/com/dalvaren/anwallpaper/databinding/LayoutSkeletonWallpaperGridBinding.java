/*
 * Binds a LinearLayout root and the RecyclerView inside it, so callers can set up that list
 * through a field. Both inflate paths go through bind, which finds the list by id and will not
 * build a binding without it.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.layout_skeleton_wallpaper_grid.
 */
public final class LayoutSkeletonWallpaperGridBinding {

    private final LinearLayout rootView;
    public final RecyclerView rvSkeleton;

    private LayoutSkeletonWallpaperGridBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView rvSkeleton) {
        this.rootView = rootView;
        this.rvSkeleton = rvSkeleton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkeletonWallpaperGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonWallpaperGridBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. The attach is the
        // explicit addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_skeleton_wallpaper_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonWallpaperGridBinding bind(@NonNull View rootView) {
        // A missing list aborts with "Missing required view with ID:
        // com.dalvaren.anwallpaper:id/rv_skeleton". The cast on the next line assumes the view
        // under this id is a RecyclerView.
        int viewId = R.id.rv_skeleton;
        RecyclerView rvSkeleton = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (rvSkeleton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(viewId));
        }
        // The layout's top-level view must be a LinearLayout for this cast to hold.
        return new LayoutSkeletonWallpaperGridBinding((LinearLayout) rootView, rvSkeleton);
    }
}
