package app.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.Segment;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    /**
     * Holds one slot per index from 0 to SEGMENT_SIZE - 1. getNumberOfSlots() reports this same constant, so
     * callers stay within the array.
     */
    public final AtomicReferenceArray states = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override // Segment
    public final int getNumberOfSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    // Marks the slot as cancelled.
    @Override // Segment
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // The state is written before onSlotCleaned() is called.
        this.states.set(index, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SemaphoreSegment[id=");
        sb.append(this.id);
        sb.append(", hashCode=");
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }
}
