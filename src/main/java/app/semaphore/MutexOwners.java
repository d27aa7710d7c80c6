package app.semaphore;

import H3.v_2;

public abstract class MutexOwners {
    /**
     * Single static instance, shared by every user of this class.
     */
    public static final v_2 NO_OWNER = new v_2("NO_OWNER", 1);
}
