package app.coroutines.flow;

/**
 * 这个类的作用是实现Context接口，将委托的Context的操作转发给具体的Context对象。
 */

public final class ExceptionContextWrapper implements i3.g {
    public final Throwable cause;
    public final i3.g delegate;

    /**
     * cause is stored but never read by the four context operations below.
     */
    public ExceptionContextWrapper(i3.g delegate, Throwable cause) {
        this.cause = cause;
        this.delegate = delegate;
    }

    /**
     * Every operation forwards to delegate unchanged, so this context behaves exactly like
     * delegate.
     */
    @Override
    public final Object f(Object initial, s3.c_2 operation) {
        return delegate.f(initial, operation);
    }

    @Override
    public final i3.e_2 j(i3.f_2 key) {
        return delegate.j(key);
    }

    @Override
    public final i3.g k(i3.g context) {
        return delegate.k(context);
    }

    @Override
    public final i3.g m(i3.f_2 key) {
        return delegate.m(key);
    }
}
