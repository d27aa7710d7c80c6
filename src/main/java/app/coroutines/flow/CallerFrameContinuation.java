package app.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Continuation used by {@link CoroutineUtils#withUndispatchedContext} that reports the wrapped
 * continuation as its caller frame.
 */
public final class CallerFrameContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation continuation;
    public final CoroutineContext context;

    public CallerFrameContinuation(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Returns null when the wrapped continuation is not a stack frame, which ends the frame chain.
        return (continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null);
    }

    @Override
    public final CoroutineContext getContext() {
        // This is the context given at construction, not the wrapped continuation's.
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
