/*
 * Runs a suspending block under a changed thread context without dispatching, then puts the
 * previous thread-local state back.
 */
package app.coroutines.flow;

import app.coroutines.internal.Symbol;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class CoroutineUtils {

    /**
     * Shared zero-length array, so callers need not allocate a new empty array each time.
     */
    public static final Continuation[] EMPTY_CONTINUATION_ARRAY = new Continuation[0];
    public static final Symbol NULL_TOKEN = new Symbol("NULL", 1);

    /**
     * Invokes {@code block} with {@code currentValue} under {@code context}, restoring the
     * thread context afterwards.
     */
    public static final Object withUndispatchedContext(CoroutineContext context, Object currentValue, Object newValue, Function2 block, Continuation continuation) {
        // The value returned here is the old thread state, and restoreThreadContext needs it to
        // undo the change.
        Object oldValue = ThreadContextKt.updateThreadContext(context, newValue);
        Object result;
        try {
            // The block receives this wrapper instead of the raw continuation. A resumption
            // therefore reports context, and the stack-frame chain still leads to the caller.
            CallerFrameContinuation frame = new CallerFrameContinuation(continuation, context);
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(currentValue, frame);
            // 这段代码将一个CallerFrameContinuation对象封装起来，并作为参数传递给block函数。
        } finally {
            // Runs in finally, so the thread state is restored both when block throws and when it
            // suspends and returns COROUTINE_SUSPENDED.
            ThreadContextKt.restoreThreadContext(context, oldValue);
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }
}
