/*
 * Per-collector slot for a state flow that records in one atomic field whether it is in use: null
 * means free and the none marker means taken. isFusable claims the slot and fuseContexts releases
 * it, so the two calls must alternate for the slot to be reused.
 */
package app.flow;

import app.coroutines.flow.CoroutineUtils;
import app.coroutines.flow.FusibleFlow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public final class StateLock extends FusibleFlow {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateLock.class, Object.class,
            "_state");
    private volatile Object _state;

    @Override
    public final boolean isFusable(AbstractSharedFlow flowState) {
        MutableStateFlow stateFlow = (MutableStateFlow) flowState;
        // A non-null state means the slot is already held, so the claim is refused and the state
        // is left unchanged.
        if (stateUpdater.get(this) != null) {
            return false;
        }
        Object marker = ChannelFlowKt.none;
        stateUpdater.set(this, marker);
        return true;
    }

    @Override
    public final Continuation[] fuseContexts(AbstractSharedFlow flowState) {
        MutableStateFlow stateFlow = (MutableStateFlow) flowState;
        // Resetting to null frees the slot for the next isFusable call. The result is always the
        // empty continuation array.
        stateUpdater.set(this, null);
        return CoroutineUtils.EMPTY_CONTINUATION_ARRAY;
    }
}
