package app.rx.bridge;

import C2.t_2;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Adapts an {@code S4.b_2} subscriber to the {@code C2.t_2} observer interface.
 */
public final class ObserverBridge implements t_2, S4.c_2 {
    public final S4.b_2 downstream;
    public Disposable disposable;

    public ObserverBridge(S4.b_2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Stored before downstream.c(this), so a cancel made during that call finds it set.
        this.disposable = d;
        downstream.c(this);
    }

    @Override
    public final void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    /**
     * Demand is not tracked; every item is forwarded as soon as the source emits it.
     */
    @Override
    public final void request(long n) {}

    /**
     * Works only after onSubscribe has stored the Disposable.
     */
    @Override
    public final void cancel() {
        disposable.dispose();
    }
}
