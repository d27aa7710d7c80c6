package app.diy;

import android.view.GestureDetector;
import android.view.MotionEvent;

import t3.f_2;

/**
 * Consumes double taps and confirmed single taps. Long press does nothing.
 */
public final class StickerGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        f_2.f(e, "e");
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        f_2.f(e, "e");
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        f_2.f(e, "e");
        return true;
    }
}
