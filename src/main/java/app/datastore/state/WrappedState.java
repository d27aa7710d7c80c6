/*
 * Message that wraps a StoreState so the state can travel as a StoreMessage.
 */
package app.datastore.state;

public final class WrappedState extends StoreMessage {

    public final StoreState state;

    public WrappedState(StoreState state) {
        this.state = state;
    }
}
