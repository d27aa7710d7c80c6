package app.coroutines.flow;

import K4.m;

import app.flow.Emitter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectorAdapter implements Emitter {
    public final m handler;

    public CollectorAdapter(m handler) {
        this.handler = handler;
    }

    @Override
    public final Object emit(Object value, i3.b_2 continuation) {
        Object handled = handler.g(continuation, value);
        // The suspension marker must pass through so the caller suspends. Any other handler result
        // is replaced by e3.e_2.a.
        return handled == CoroutineSingletons.COROUTINE_SUSPENDED ? handled : e3.e_2.a;
    }
}
