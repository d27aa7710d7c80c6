/*
 * Store state that carries a Throwable describing an error.
 */
package app.datastore.state;

public final class ErrorState<T> extends StoreState<T> {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }
}
