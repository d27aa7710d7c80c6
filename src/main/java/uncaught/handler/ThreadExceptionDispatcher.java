/*
 * Coroutine exception handler that forwards uncaught coroutine exceptions to the thread
 * pre-handler returned by a static getter on Thread, found by reflection; on other API levels it
 * does nothing. The lookup runs once and its outcome, including not found, is cached in
 * _preHandler.
 */
package uncaught.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ThreadExceptionDispatcher extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this instance until the pre-handler getter has been looked up, then the found method or null.
    private volatile Object _preHandler = this;

    public ThreadExceptionDispatcher() {
        // Registered under the CoroutineExceptionHandler key so coroutines find it in their
        // context.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            dispatchUncaughtException(context, exception);
        } catch (ReflectiveOperationException e) {
            // Reflection failures from the invoke are rethrown unchecked because the interface
            // method declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    // On API 26 and 27 the exception is also passed to the platform's uncaught-exception pre-handler.
    public void dispatchUncaughtException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            Method method = null;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // Only a public static getter is kept, since it is invoked with a null
                    // receiver.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                    method = declaredMethod;
                } catch (Throwable th) {
                }
                // Any lookup error leaves method null, and caching null stops the lookup from
                // being retried.
                this._preHandler = method;
            }
            Object invoke = method != null ? method.invoke(null, null) : null;
            // A result that is not an UncaughtExceptionHandler, including null, means nothing is
            // called.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
