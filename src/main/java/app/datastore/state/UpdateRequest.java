/*
 * Message asking the store to apply transform. It carries the ack deferred to complete, the state
 * current when it was built, and the caller's context, which must not be null.
 */
package app.datastore.state;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateRequest extends StoreMessage {
    public final Function2 transform;
    public final CompletableDeferred ack;
    public final StoreState currentState;
    public final CoroutineContext callerContext;

    public UpdateRequest(Function2 transform, CompletableDeferred ack, StoreState currentState, CoroutineContext callerContext) {
        super();
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.transform = transform;
        this.ack = ack;
        this.currentState = currentState;
        this.callerContext = callerContext;
    }
}
