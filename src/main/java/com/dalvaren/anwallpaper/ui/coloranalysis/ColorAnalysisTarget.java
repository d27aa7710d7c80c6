/*
 * Glide target that, once the bitmap is decoded, hides the loading indicator and shows the bitmap
 * in the image view. It then passes the bitmap, together with the overlay view, to the fragment's
 * extractColors. It holds the views and fragment it was built with for the life of the request.
 */
package com.dalvaren.anwallpaper.ui.coloranalysis;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;


import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

/**
 * 图片加载目标 —— 加载成功后提取主色。
 */
public final class ColorAnalysisTarget extends CustomTarget<Bitmap> {
    public final View progressBar;
    public final ImageView imageView;
    public final ColorAnalysisFragment fragment;
    public final View overlay;

    public ColorAnalysisTarget(View progressBar, ImageView imageView,
                               ColorAnalysisFragment fragment, View overlay) {
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.fragment = fragment;
        this.overlay = overlay;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        progressBar.setVisibility(View.GONE);
        imageView.setImageBitmap(bitmap);
        fragment.extractColors(overlay, bitmap);
    }

    /**
     * Nothing is reset when Glide clears the request; the image view keeps showing the last bitmap
     * it was given.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
