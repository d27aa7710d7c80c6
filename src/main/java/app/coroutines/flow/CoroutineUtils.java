package app.coroutines.flow;

import H3.v_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import t3.l_2;

public abstract class CoroutineUtils {

    /**
     * Shared zero-length array, so callers need not allocate an empty one each time.
     */
    public static final i3.b_2[] EMPTY_CONTINUATION_ARRAY = new i3.b_2[0];
    public static final v_2 NULL_TOKEN = new v_2("NULL", 1);

    /**
     * Invokes {@code block} with {@code currentValue} under {@code context}, restoring the
     * thread context afterwards.
     */
    public static final Object withUndispatchedContext(i3.g context, Object currentValue, Object newValue, s3.c_2 block, i3.b_2 continuation) {
        // oldValue must be kept so the finally block can hand it back.
        Object oldValue = kotlinx.coroutines.internal.c_2.c(context, newValue);
        Object result;
        try {
            CallerFrameContinuation frame = new CallerFrameContinuation(continuation, context);
            l_2.e(2, block);
            result = block.invoke(currentValue, frame);
            // 这段代码将一个CallerFrameContinuation对象封装起来，并作为参数传递给block函数。
        } finally {
            // Runs on both normal and exceptional exit, so the previous context is put back even
            // if block throws.
            kotlinx.coroutines.internal.c_2.a(context, oldValue);
        }
        // A suspended result is returned unchanged. The caller resumes through frame later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }
}
