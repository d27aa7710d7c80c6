package app.semaphore;

import H3.v_2;

public abstract class SemaphoreConstants {
    /**
     * Both sizes are evaluated once when the class initialises. Later changes to the named
     * settings are not seen.
     */
    public static final int MAX_SPIN_CYCLES = N4.a_2.h("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final v_2 PERMIT = new v_2("PERMIT", 1);
    public static final v_2 TAKEN = new v_2("TAKEN", 1);
    public static final v_2 BROKEN = new v_2("BROKEN", 1);
    public static final v_2 CANCELLED = new v_2("CANCELLED", 1);
    public static final int SEGMENT_SIZE = N4.a_2.h("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
