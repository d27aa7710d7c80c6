/*
 * Handles single-finger touches on one layer view of the canvas. A press marks the layer as
 * pressed and brings it to the front, and each move shifts it by the raw finger delta. Release
 * reports the final transform if it moved, and a tap if it never passed the touch slop. Every
 * event also goes to the canvas's scale and gesture detectors first, so ScaleListener's pinch acts
 * on the layer pressed here. Pointer and tracking state live on the canvas view and are shared
 * with it.
 */
package com.dalvaren.anwallpaper.ui.diy;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Pair;

import layer.CanvasLayer;

import diy.LayerTransformListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

/**
 * 单层级的触摸事件监听器。
 *
 * 职责与 [ScaleListener] 不同：
 * - [ScaleListener] 处理双指捏合的缩放
 * - [LayerTouchListener] 处理单指按下/移动/抬起的点击和拖拽
 */
public final class LayerTouchListener implements View.OnTouchListener {
    public final DiyCanvasView canvasView;
    public final String layerId;
    public final int touchSlop;
    public float downRawX;
    public float downRawY;
    public float lastRawX;
    public float lastRawY;
    public boolean dragged;
    /**
     * Selection state captured at ACTION_DOWN, before the press listener runs; it is passed to the
     * tap callback on release.
     */
    public boolean wasSelected;

    public LayerTouchListener(DiyCanvasView canvasView, String layerId) {
        Intrinsics.checkNotNullParameter(layerId, "layerId");
        this.canvasView = canvasView;
        this.layerId = layerId;
        this.touchSlop = ViewConfiguration.get(canvasView.getContext()).getScaledTouchSlop();
    }

    /**
     * Looks the layer up by ID on each call instead of holding it, so once the layer is gone from
     * the canvas map this yields null and its touches are declined.
     */
    public final CanvasLayer getLayer() {
        Pair<View, CanvasLayer> pair = canvasView.layers.get(layerId);
        return pair != null ? pair.getSecond() : null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        CanvasLayer layer = getLayer();
        if (layer == null) {
            return false;
        }

        canvasView.scaleDetector.onTouchEvent(event);
        canvasView.gestureDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                canvasView.pressedLayer = layer;
                canvasView.bringChildToFront(v);
                wasSelected = layer.selected;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                dragged = false;
                canvasView.isDragging = false;
                Function1 pressListener = canvasView.onLayerPressListener;
                if (pressListener != null) {
                    pressListener.invoke(layer);
                }
                // The tracked pointer id; isTracking gates move handling until up or cancel.
                canvasView.activePointerId = event.getPointerId(0);
                canvasView.isTracking = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only after movement does the transform listener get the final values. The layer
                // is looked up again, falling back to the one from the start of the event.
                if (canvasView.isDragging) {
                    CanvasLayer current = getLayer();
                    if (current == null) {
                        current = layer;
                    }
                    LayerTransformListener listener = canvasView.onLayerTransformListener;
                    if (listener != null) {
                        String currentId = current.id;
                        Intrinsics.checkNotNullParameter(currentId, "layerId");
                        listener.onTransform(currentId, current.x, current.y, current.getWidth(), current.getHeight(), current.rotation);
                    }
                    canvasView.isDragging = false;
                }
                // A cancel or a move past the slop suppresses the tap; with a slop of 8, a 3-pixel
                // wobble still counts as a tap.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !dragged) {
                    Function2 tapCallback = canvasView.onLayerTapListener;
                    if (tapCallback != null) {
                        tapCallback.invoke(layer, Boolean.valueOf(wasSelected));
                    }
                }
                canvasView.isTracking = false;
                canvasView.activePointerId = -1;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (canvasView.isTracking) {
                    if (!dragged) {
                        float dx = event.getRawX() - downRawX;
                        float dy = event.getRawY() - downRawY;
                        // Compared squared to avoid a square root: with a slop of 8, moving 6
                        // right and 6 down gives 72 > 64, which is a drag.
                        if ((dy * dy) + (dx * dx) > touchSlop * touchSlop) {
                            dragged = true;
                        }
                    }

                    CanvasLayer current = getLayer();
                    if (current == null) {
                        return false;
                    }
                    int pointerIndex = event.findPointerIndex(canvasView.activePointerId);
                    // The layer moves only with one finger down and the tracked pointer present;
                    // during a pinch its position is left alone.
                    if (pointerIndex != -1 && event.getPointerCount() == 1) {
                        // Deltas use raw screen coordinates, so the view moving under the finger
                        // does not feed back into the next delta.
                        float dx = event.getRawX() - lastRawX;
                        float dy = event.getRawY() - lastRawY;
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                        current.x = current.x + dx;
                        current.y = current.y + dy;
                        current.refresh();
                        // isDragging is set even while dragged is false, so a sub-slop move
                        // reports its transform on release and is still treated as a tap.
                        canvasView.isDragging = true;
                        return true;
                    }
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                int actionIndex = event.getActionIndex();
                // The finger that stays (index 1 if index 0 lifted, else index 0) drags on from where
                // it is now: the first finger's raw position plus their distance in this view, scaled
                // as the view is. Else the layer would jump by the distance between the fingers.
                int newPointerIndex = (actionIndex == 0) ? 1 : 0;
                lastRawX = event.getRawX() + (event.getX(newPointerIndex) - event.getX()) * v.getScaleX();
                lastRawY = event.getRawY() + (event.getY(newPointerIndex) - event.getY()) * v.getScaleY();
                if (event.getPointerId(actionIndex) == canvasView.activePointerId) {
                    // If the tracked finger lifts, tracking moves to the other pointer.
                    canvasView.activePointerId = event.getPointerId(newPointerIndex);
                }
                return true;
            default:
                // Other actions, such as a second finger going down, are consumed without change.
                return true;
        }
    }
}
