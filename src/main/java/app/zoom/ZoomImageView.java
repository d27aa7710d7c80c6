/*
 * Extends ImageViewTouch so pinch, double-tap and fling go through the app.zoom helpers. The scale
 * listener is ZoomScaleListener, and timed zooms and flings post ZoomAnimation or PanAnimation
 * runnables to a main-looper handler. The public wrappers expose base-class methods to those
 * helpers. suppMatrix mirrors the base class's supplementary matrix and is read again after every
 * reset.
 */
package app.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ZoomScaleListener;

/** 可缩放图片: ImageViewTouch whose pinch zoom, zoom and pan animations are the app.zoom ones. */
public class ZoomImageView extends ImageViewTouch {
  public final RectF scrollRect = new RectF();
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * A second handle on mSuppMatrix. It is read in the constructor and after each reset, so it
   * refers to whatever object the base field holds at that point.
   */
  public Matrix suppMatrix;

  public ZoomImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    suppMatrix = mSuppMatrix;
  }

  @Override
  public void resetMatrix() {
    super.resetMatrix();
    suppMatrix = mSuppMatrix;
  }

  @Override
  protected ScaleGestureDetector.OnScaleGestureListener getScaleListener() {
    return new ZoomScaleListener(this);
  }

  /** Clamps the scroll in scrollRect's left and top so the picture keeps covering the view. */
  public void updateRect(RectF bitmapRect, RectF scrollRect) {
    // Only left and top pass through the base-class clamp. On return, right and bottom are set to
    // zero, so callers should read only the corrected left and top.
    PointF scroll = new PointF(scrollRect.left, scrollRect.top);
    updateRect(bitmapRect, scroll);
    scrollRect.set(scroll.x, scroll.y, 0f, 0f);
  }

  @Override
  public void postTranslate(float deltaX, float deltaY) {
    super.postTranslate(deltaX, deltaY);
  }

  public void center() {
    center(true, true);
  }

  /** How far the picture must move to be centred. */
  public RectF getCenterOffset(Matrix matrix) {
    return getCenter(matrix, true, true);
  }

  @Override
  public PointF getCenter() {
    return super.getCenter();
  }

  @Override
  public void zoomTo(float scale, float centerX, float centerY) {
    super.zoomTo(scale, centerX, centerY);
  }

  /** A double tap's animated zoom. */
  @Override
  protected void zoomTo(float scale, float centerX, float centerY, long durationMs) {
    // The base class's long duration widens to float here, so double-tap zooms take the same
    // animated path as animateZoomTo.
    animateZoomTo(scale, centerX, centerY, durationMs);
  }

  /** Zooms to scale around the centre over durationMs. */
  public void animateZoomTo(float scale, float centerX, float centerY, float durationMs) {
    float startScale = getScale();
    // The animation gets the change in scale, not the target, along with the start scale and start
    // time. For example, zooming from 1.5 to 3.0 passes 1.5.
    handler.post(new ZoomAnimation(this, durationMs, System.currentTimeMillis(), scale - startScale, startScale, centerX, centerY));
  }

  /** A fling's scroll, animated by PanAnimation over its fixed 300 ms. */
  @Override
  protected void scrollBy(float distanceX, float distanceY, long durationMs) {
    handler.post(new PanAnimation(this, System.currentTimeMillis(), distanceX, distanceY));
  }
}
