package app.semaphore;

import N4.p_2;

import i3.g;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends p_2 {
    /**
     * Holds one slot per index from 0 to SEGMENT_SIZE - 1. f() reports this same constant, so
     * callers stay within the array.
     */
    public final AtomicReferenceArray states = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override // N4.p_2
    public final int f() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    // Marks the slot as cancelled.
    @Override // N4.p_2
    public final void g(int index, g context) {
        // The state is written before h() is called.
        this.states.set(index, SemaphoreConstants.CANCELLED);
        h();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SemaphoreSegment[id=");
        sb.append(this.g);
        sb.append(", hashCode=");
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }
}
