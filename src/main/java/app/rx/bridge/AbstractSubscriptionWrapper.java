package app.rx.bridge;

import C2.e_2;

/**
 * Abstract wrapper around a {@link PublisherBridge}.
 */
public abstract class AbstractSubscriptionWrapper extends e_2 {
    /**
     * Typed as e_2, but the constructor only accepts a PublisherBridge.
     */
    public final e_2 delegate;

    public AbstractSubscriptionWrapper(PublisherBridge delegate) {
        this.delegate = delegate;
    }
}
