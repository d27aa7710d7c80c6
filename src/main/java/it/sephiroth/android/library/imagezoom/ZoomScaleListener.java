/*
 * Turns pinch gestures into zooms on an ImageViewTouch, clamping the new scale and marking the
 * view as scaled by the user.
 */
package it.sephiroth.android.library.imagezoom;

import android.view.ScaleGestureDetector;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/** 图片缩放手势监听器 */
public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
  public final ImageViewTouch imageView;
  public boolean scaling = false;

  public ZoomScaleListener(ImageViewTouch imageView) {
    this.imageView = imageView;
  }

  @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
  public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
    float spanDelta =
        scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan();
    float scale = imageView.getScale() * scaleGestureDetector.getScaleFactor();

    if (imageView.mScaleEnabled) {
      if (this.scaling && spanDelta != 0.0f) {
        imageView.mUserScaled = true;
        // The scale is clamped between maxScale and minScale minus 0.1. With min 1, max 4, current
        // 1 and factor 0.8, the zoom goes to 0.9, so the view can slightly undershoot its minimum.
        imageView.zoomTo(
            Math.min(
                imageView.getMaxScale(),
                Math.max(scale, imageView.getMinScale() - 0.1f)),
            scaleGestureDetector.getFocusX(),
            scaleGestureDetector.getFocusY());
        imageView.mDoubleTapDirection = 1;
        imageView.invalidate();
        return true;
      }
      // The first event only sets the scaling flag without zooming, and events with no span change
      // also skip the zoom.
      if (!this.scaling) {
        this.scaling = true;
        return true;
      }
    }
    // Returning true in every case tells the detector the event was handled, so each factor is
    // measured from the last event.
    return true;
  }
}
