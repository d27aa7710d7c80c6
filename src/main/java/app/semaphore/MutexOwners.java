/*
 * Defines one shared Symbol constant, NO_OWNER, as a static marker.
 */
package app.semaphore;

import app.coroutines.internal.Symbol;

public abstract class MutexOwners {
    public static final Symbol NO_OWNER = new Symbol("NO_OWNER", 1);
}
