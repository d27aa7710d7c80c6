package app.flow;

import app.coroutines.Continuation;
import app.coroutines.core.CancellableContinuation;
import app.coroutines.core.DisposableHandle;

/**
 * Handle stored in a shared flow's buffer at index; dispose removes it from the buffer while it is
 * still there.
 */
public final class BufferSlotHandle implements DisposableHandle {
    public final kotlinx.coroutines.flow.e_2 flow;
    public final Continuation continuation;
    public final long index;
    public final Object value;

    public BufferSlotHandle(kotlinx.coroutines.flow.e_2 flow, long index, Object value, CancellableContinuation continuation) {
        this.flow = flow;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        kotlinx.coroutines.flow.e_2 sharedFlow = this.flow;
        // The flow's monitor guards the buffer, so the check and the clear happen as one step.
        synchronized (sharedFlow) {
            // Slots below p() are left alone.
            if (this.index >= sharedFlow.p()) {
                Object[] buffer = sharedFlow.k;
                long slotIndex = this.index;
                // Only clear the slot while it still holds this handle
                if (buffer[((int) slotIndex) & (buffer.length - 1)] == this) {
                    long clearIndex = this.index;
                    Object emptyValue = ChannelFlowKt.noValue;
                    // The slot is marked empty with noValue rather than removed, so other entries
                    // keep their positions.
                    ChannelFlowKt.setSlot(buffer, clearIndex, emptyValue);
                    sharedFlow.j();
                }
            }
        }
    }
}
