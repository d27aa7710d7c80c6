package app.rx.bridge;

import C2.e_2;
import C2.r_2;

/**
 * Exposes an r_2 source as an e_2. Every subscription gets its own ObserverBridge.
 */
public final class PublisherBridge extends e_2 {
    public final r_2 source;

    public PublisherBridge(r_2 source) {
        this.source = source;
    }

    @Override
    public final void d(S4.b_2 downstream) {
        ObserverBridge bridge = new ObserverBridge(downstream);
        source.subscribe(bridge);
    }
}
