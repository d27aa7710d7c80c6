/*
 * Fits an image layer onto the canvas once the canvas has a size. It scales the layer uniformly so
 * its width is a third of the canvas width, then centres it, through two state updates on the view
 * model. While the canvas still has zero width or height it does nothing.
 */
package com.dalvaren.anwallpaper.ui.diy;

import android.graphics.Bitmap;

import com.dalvaren.anwallpaper.databinding.FragmentDiyEditorBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 将图片层缩放到画布宽度的三分之一并居中。
 */
public final class FitLayerRunnable implements Runnable {
    public final DiyEditorFragment fragment;
    public final Bitmap bitmap;
    public final String layerId;

    public FitLayerRunnable(DiyEditorFragment fragment, Bitmap bitmap, String layerId) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.layerId = layerId;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
        Intrinsics.checkNotNullParameter(layerId, "$layerId");

        FragmentDiyEditorBinding binding = fragment.getBinding();
        Intrinsics.checkNotNull(binding);
        int width = binding.canvasView.getWidth();
        int height = binding.canvasView.getHeight();

        if (width > 0 && height > 0) {
            // Math.max avoids dividing by a zero bitmap width. Example: a 1080x1920 canvas and a
            // 540x960 bitmap give target 360, scale 360/540 ≈ 0.667 and a scaled size of 360x640.
            // The centred position is ((1080-360)/2, (1920-640)/2) = (360, 640).
            float max = Math.max(1, bitmap.getWidth());
            float targetWidth = width / 3.0f;
            float widthScale = targetWidth / max;

            fragment.getViewModel().updateState(new UpdateLayerScale(layerId, widthScale, widthScale));

            float bitmapWidth = bitmap.getWidth() * widthScale;
            float bitmapHeight = bitmap.getHeight() * widthScale;
            float centeredX = (width - bitmapWidth) / 2.0f;
            float centeredY = (height - bitmapHeight) / 2.0f;

            fragment.getViewModel().updateState(new UpdateLayerPosition(layerId, centeredX, centeredY));
        }
    }
}
