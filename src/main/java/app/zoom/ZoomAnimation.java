/*
 * Animates the owner's scale from startScale by deltaScale around a fixed center over the given
 * duration, re-posting itself on the owner's handler until it finishes. If it ends below the
 * minimum scale, it zooms back up to the minimum.
 */
package app.zoom;

import android.graphics.PointF;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/** 缩放动画 */
public final class ZoomAnimation implements Runnable {
  public final float centerX;
  public final float centerY;
  public final float deltaScale;
  public final float duration;
  public final ZoomImageView owner;
  public final float startScale;
  public final long startTime;

  public ZoomAnimation(
      ZoomImageView owner,
      float duration,
      long startTime,
      float deltaScale,
      float startScale,
      float centerX,
      float centerY) {
    this.owner = owner;
    this.duration = duration;
    this.startTime = startTime;
    this.deltaScale = deltaScale;
    this.startScale = startScale;
    this.centerX = centerX;
    this.centerY = centerY;
  }

  @Override // java.lang.Runnable
  public final void run() {
    float value = Math.min(this.duration, (float) (System.currentTimeMillis() - this.startTime));
    // cubic ease-in-out
    double progress = value / (this.duration / 2.0d);
    double half = this.deltaScale / 2.0d;
    double delta;
    if (progress < 1.0d) {
      delta = half * progress * progress * progress + 0.0d;
    } else {
      double t = progress - 2.0d;
      delta = (t * t * t + 2.0d) * half + 0.0d;
    }

    // zoomTo takes an absolute scale, so each frame sets startScale plus delta rather than adding
    // a step.
    owner.zoomTo(this.startScale + ((float) delta), this.centerX, this.centerY);

    if (value >= this.duration) {
      float scale = this.owner.getScale();
      // Ending below the minimum starts a 50 ms zoom back to it around the view's current center.
      if (scale < owner.getMinScale()) {
        float minScale = owner.getMinScale();
        PointF center = owner.getCenter();
        owner.animateZoomTo(minScale, center.x, center.y, 50.0f);
      }
      this.owner.center();
      return;
    }
    this.owner.handler.post(this);
  }
}
