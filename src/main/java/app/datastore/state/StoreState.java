package app.datastore.state;

/**
 * A state of the store: not yet read, read (ImmutableDataHolder), or failed (ErrorState,
 * FinalErrorState).
 */
public abstract class StoreState<T> {
}
