package app.coroutines.flow;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stateless singleton. Its context is always EmptyCoroutineContext.
 */
public final class EmptyContinuation implements i3.b_2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    public static final EmptyCoroutineContext EMPTY_CONTEXT = EmptyCoroutineContext.e;

    @Override
    public final i3.g getContext() {
        return EMPTY_CONTEXT;
    }

    @Override
    public final void resumeWith(Object result) {}
}
