package app.datastore.state;

import t3.f_2;

/**
 * State holding finalException. It is fixed at construction.
 */
public final class FinalErrorState extends StoreState {
    public final Throwable finalException;

    public FinalErrorState(Throwable finalException) {
        super();
        f_2.f(finalException, "finalException");
        this.finalException = finalException;
    }
}
