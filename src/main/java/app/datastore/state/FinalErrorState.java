package app.datastore.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * State holding finalException. It is fixed at construction.
 */
public final class FinalErrorState extends StoreState {
    public final Throwable finalException;

    public FinalErrorState(Throwable finalException) {
        super();
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.finalException = finalException;
    }
}
