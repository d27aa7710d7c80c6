/*
 * Scales the layer last pressed on the canvas by each pinch step's factor, equally on both axes,
 * then redraws it and reports the new transform to the canvas's transform listener. With no
 * pressed layer the gesture is still consumed, but nothing changes.
 */
package com.dalvaren.anwallpaper.ui.diy;

import android.view.ScaleGestureDetector;

import layer.CanvasLayer;

import diy.LayerTransformListener;


import kotlin.jvm.internal.Intrinsics;

/**
 * 缩放手势监听器。
 *
 * 缩放当前选中的 [CanvasLayer]，并把新的缩放值同步到 ViewModel。
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final DiyCanvasView canvasView;

    public ScaleListener(DiyCanvasView canvasView) {
        this.canvasView = canvasView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");

        CanvasLayer layer = canvasView.pressedLayer;
        if (layer != null) {
            float scaleFactor = detector.getScaleFactor();
            // Factors multiply across steps: starting at 1.0, steps of 1.1 and 1.1 give a scale of
            // 1.21.
            layer.scaleX = layer.scaleX * scaleFactor;
            layer.scaleY = layer.scaleY * scaleFactor;
            layer.refresh();

            LayerTransformListener listener = canvasView.onLayerTransformListener;
            if (listener != null) {
                String layerId = layer.id;
                Intrinsics.checkNotNullParameter(layerId, "layerId");
                listener.onTransform(layerId, layer.x, layer.y, layer.getWidth(), layer.getHeight(), layer.rotation);
            }
        }
        return true;
    }
}
