/*
 * A coroutine context that carries a Throwable next to a delegate context and answers every
 * context operation from the delegate alone.
 */
package app.coroutines.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * 这个类的作用是实现Context接口，将委托的Context的操作转发给具体的Context对象。
 */

public final class ExceptionContextWrapper implements CoroutineContext {
    /**
     * Only stored here; none of the context operations read it.
     */
    public final Throwable cause;
    public final CoroutineContext delegate;

    public ExceptionContextWrapper(CoroutineContext delegate, Throwable cause) {
        this.cause = cause;
        this.delegate = delegate;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return delegate.get(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // plus and minusKey return the delegate's result, so neither the wrapper nor its cause
        // survives in the new context.
        return delegate.plus(context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return delegate.minusKey(key);
    }
}
