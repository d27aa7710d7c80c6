/*
 * Keeps two shared RxSharedFunctions instances, each built once at class load with a different
 * integer argument.
 */
package app.rx;

import app.lifecycle.RxSharedFunctions;

public abstract class LifecycleEvents {

    public static final RxSharedFunctions createEvent;
    public static final RxSharedFunctions destroyEvent;

    static {
        createEvent = new RxSharedFunctions(24);
        destroyEvent = new RxSharedFunctions(25);
    }
}
