/*
 * Animates a pan of the owner image view toward targetX/targetY over 300 ms, re-posting itself on
 * the owner's handler each frame until the time runs out. Each frame applies only the movement
 * since the previous frame, so the total moved matches the target.
 */
package app.zoom;

import android.graphics.RectF;

/** pan 动画 */
public final class PanAnimation implements Runnable {
  public final double duration;
  public final ZoomImageView owner;
  public final long startTime;
  public final double targetX;
  public final double targetY;
  public double lastX;
  public double lastY;

  public PanAnimation(ZoomImageView owner, long startTime, double targetX, double targetY) {
    this.owner = owner;
    this.duration = 300.0d;
    this.startTime = startTime;
    this.targetX = targetX;
    this.targetY = targetY;
    this.lastX = 0.0d;
    this.lastY = 0.0d;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Elapsed time is capped at the duration, so the last frame lands exactly on an eased value of
    // 1.
    double value =
        Math.min(this.duration, (double) (System.currentTimeMillis() - this.startTime));
    // cubic ease-out over 300 ms
    double t = value / 300.0d - 1.0d;
    // At 150 ms, t is -0.5 and eased is 0.875, so 87.5% of the target has been covered.
    double eased = t * t * t + 1.0d;
    double x = (this.targetX * eased) + 0.0d;
    double y = (eased * this.targetY) + 0.0d;
    double dx = x - this.lastX;
    double dy = y - this.lastY;

    RectF bitmapRect = owner.getBitmapRect();
    RectF rectF = owner.scrollRect;
    // scrollRect is reused to hold this frame's step. It goes through updateRect with the bitmap
    // rect before the translate reads its left and top.
    rectF.set((float) dx, (float) dy, 0.0f, 0.0f);
    owner.updateRect(bitmapRect, rectF);
    owner.postTranslate(rectF.left, rectF.top);
    owner.center();

    this.lastX = x;
    this.lastY = y;

    // After the last frame, any offset still reported for suppMatrix is applied once more, and no
    // further frame is posted.
    if (value >= this.duration) {
      RectF offset = owner.getCenterOffset(owner.suppMatrix);
      float left = offset.left;
      if (!(left == 0.0f && offset.top == 0.0f)) {
        float top = offset.top;
        RectF bitmapRect2 = owner.getBitmapRect();
        RectF rectF2 = owner.scrollRect;
        rectF2.set((float) ((double) left), (float) ((double) top), 0.0f, 0.0f);
        owner.updateRect(bitmapRect2, rectF2);
        owner.postTranslate(rectF2.left, rectF2.top);
        owner.center();
        return;
      }
      return;
    }
    owner.handler.post(this);
  }
}
