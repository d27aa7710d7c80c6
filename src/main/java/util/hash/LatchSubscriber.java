/*
 * Lets a thread wait for a callback. The first constructor argument is the latch count and the
 * second is stored as mode. Both mode branches act alike: accept records a Throwable before
 * counting down, and run only counts down.
 */
package util.hash;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.CountDownLatch;

public final class LatchSubscriber extends CountDownLatch implements Consumer, Action {
    public final int mode;
    public Throwable error;

    public LatchSubscriber(int mode, int i) {
        super(mode);
        this.mode = i;
    }

    @Override // Consumer
    public final void accept(Object error) {
        switch (this.mode) {
            case 0:
                // error is written before countDown, so a thread returning from await sees it.
                this.error = (Throwable) error;
                countDown();
                return;
            default:
                this.error = (Throwable) error;
                countDown();
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                countDown();
                return;
            default:
                countDown();
                return;
        }
    }
}
