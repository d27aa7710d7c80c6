/*
 * Store state that carries a final exception; the constructor throws if finalException is null.
 */
package app.datastore.state;

import kotlin.jvm.internal.Intrinsics;

public final class FinalErrorState<T> extends StoreState<T> {
    public final Throwable finalException;

    public FinalErrorState(Throwable finalException) {
        super();
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.finalException = finalException;
    }
}
