package app.datastore.state;

import I4.l_2;
import I4.m;

import kotlin.jvm.internal.Intrinsics;

/**
 * Message that carries a transform, the ack to complete, the state it was based on, and the
 * caller's context.
 */
public final class UpdateRequest extends StoreMessage {
    public final s3.c_2 transform;
    public final l_2 ack;
    public final StoreState currentState;
    public final i3.g callerContext;

    public UpdateRequest(s3.c_2 transform, m ack, StoreState currentState, i3.g callerContext) {
        super();
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.transform = transform;
        this.ack = ack;
        this.currentState = currentState;
        this.callerContext = callerContext;
    }
}
