package app.flow;

import app.coroutines.Continuation;
import app.coroutines.core.CancellableContinuation;
import app.coroutines.flow.FlowState;
import app.coroutines.flow.FusibleFlow;

/**
 * Per-collector slot on a shared flow; an index of -1 marks it free.
 */
public final class SlotClaim extends FusibleFlow {
    public long index;
    public CancellableContinuation waiter;

    @Override
    public final boolean isFusable(FlowState flowState) {
        kotlinx.coroutines.flow.e_2 sharedFlow = (kotlinx.coroutines.flow.e_2) flowState;
        long currentIndex = this.index;
        // A non-negative index means the slot is already claimed and cannot be claimed twice.
        if (currentIndex >= 0) {
            return false;
        }
        long newIndex = sharedFlow.l;
        if (newIndex < sharedFlow.m) {
            sharedFlow.m = newIndex;
        }
        this.index = newIndex;
        return true;
    }

    @Override
    public final Continuation[] fuseContexts(FlowState flowState) {
        kotlinx.coroutines.flow.e_2 sharedFlow = (kotlinx.coroutines.flow.e_2) flowState;
        long releasedIndex = this.index;
        // The old index is kept before the reset so w still receives it; -1 frees the slot.
        this.index = -1L;
        this.waiter = null;
        return sharedFlow.w(releasedIndex);
    }
}
