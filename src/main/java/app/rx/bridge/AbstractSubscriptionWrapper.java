package app.rx.bridge;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Abstract wrapper around a {@link PublisherBridge}.
 */
public abstract class AbstractSubscriptionWrapper extends Flowable {
    /**
     * Typed as Flowable, but the constructor only accepts a PublisherBridge.
     */
    public final Flowable delegate;

    public AbstractSubscriptionWrapper(PublisherBridge delegate) {
        this.delegate = delegate;
    }
}
