/*
 * Shared singleton state marking a store that holds no value yet.
 */
package app.datastore.state;

public final class UninitializedState extends StoreState {
    public static final UninitializedState INSTANCE = new UninitializedState();
}
