/*
 * Store state that keeps a value together with the hash it had when stored, so checkImmutable can
 * detect a later change to the value.
 */
package app.datastore.state;

public final class ImmutableDataHolder<T> extends StoreState<T> {
    public final T value;
    public final int hash;

    public ImmutableDataHolder(T value, int hash) {
        this.value = value;
        this.hash = hash;
    }

    public final void checkImmutable() {
        // A null value counts as hash 0, so it passes only when hash was stored as 0.
        int currentHash = value != null ? value.hashCode() : 0;
        if (currentHash != hash) {
            String message = "Data in DataStore was mutated but DataStore is only compatible with Immutable types.";
            throw new IllegalStateException(message.toString());
        }
    }
}
