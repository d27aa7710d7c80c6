package com.dalvaren.anwallpaper.ui.coloranalysis;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.v_2;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import checks.Checks;

/**
 * 图片加载目标 —— 加载成功后提取主色。
 */
public final class ColorAnalysisTarget extends CustomTarget {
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
    public void onResourceReady(Object resource, Transition transition) {
        // The Glide request must load a Bitmap; any other resource type fails this cast.
        Bitmap bitmap = (Bitmap) resource;
        Checks.checkParam(bitmap, "resource");
        progressBar.setVisibility(8);
        // The image is shown first; colour extraction then runs as a coroutine on the fragment
        // with the same bitmap and overlay.
        imageView.setImageBitmap(bitmap);
        kotlinx.coroutines.a_2.b(v_2.h(fragment), null,
                new ColorAnalysisFragment$extractColors$1(overlay, fragment, bitmap, null), 3);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
