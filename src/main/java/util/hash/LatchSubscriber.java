package util.hash;

import functions.Receiver;

import java.util.concurrent.CountDownLatch;

/**
 * Both modes behave the same: a Throwable or a completion counts the latch down.
 */
public final class LatchSubscriber extends CountDownLatch implements Receiver, functions.Task, handlers.Callback, handlers.Completion {
    public final int mode;
    public Throwable error;

    /**
     * The first argument is the latch count, and the second only sets mode.
     */
    public LatchSubscriber(int mode, int i) {
        super(mode);
        this.mode = i;
    }

    @Override // functions.Receiver
    public final void accept(Object error) {
        switch (this.mode) {
            case 0:
                // error is written before countDown, so a thread returning from await sees it. The
                // argument must be a Throwable, or the cast throws before the count drops.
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
