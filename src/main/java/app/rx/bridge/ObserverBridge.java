package app.rx.bridge;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Adapts a {@link Subscriber} to the {@link Observer} interface.
 */
public final class ObserverBridge implements Observer, Subscription {
    public final Subscriber downstream;
    public Disposable disposable;

    public ObserverBridge(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Stored before downstream.onSubscribe(this), so a cancel made during that call finds it set.
        this.disposable = d;
        downstream.onSubscribe(this);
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
