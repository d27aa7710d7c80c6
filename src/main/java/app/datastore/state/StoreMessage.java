package app.datastore.state;

/**
 * A message to the store's actor: a read (WrappedState) or an update (UpdateRequest).
 */
public abstract class StoreMessage {
}
