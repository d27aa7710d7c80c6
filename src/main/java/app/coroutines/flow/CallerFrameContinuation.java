package app.coroutines.flow;

/**
 * Continuation used by {@link CoroutineUtils#withUndispatchedContext} that reports the wrapped
 * continuation as its caller frame.
 */
public final class CallerFrameContinuation implements i3.b_2, k3.b_2 {
    public final i3.b_2 continuation;
    public final i3.g context;

    public CallerFrameContinuation(i3.b_2 continuation, i3.g context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public final k3.b_2 getCallerFrame() {
        i3.b_2 caller = this.continuation;
        // Returns null when the wrapped continuation is not a k3.b_2, which ends the frame chain.
        return (caller instanceof k3.b_2 ? (k3.b_2) caller : null);
    }

    @Override
    public final i3.g getContext() {
        // This is the context given at construction, not the wrapped continuation's.
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }
}
