package app.rx.bridge;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.ObservableSource;

import org.reactivestreams.Subscriber;

/**
 * Exposes an ObservableSource as a Flowable. Every subscription gets its own ObserverBridge.
 */
public final class PublisherBridge extends Flowable {
    public final ObservableSource source;

    public PublisherBridge(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(Subscriber downstream) {
        ObserverBridge bridge = new ObserverBridge(downstream);
        source.subscribe(bridge);
    }
}
