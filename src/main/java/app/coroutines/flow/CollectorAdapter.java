package app.coroutines.flow;

import app.flow.Emitter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.SendChannel;

public final class CollectorAdapter implements Emitter {
    public final SendChannel handler;

    public CollectorAdapter(SendChannel handler) {
        this.handler = handler;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object handled = handler.send(value, continuation);
        // The suspension marker must pass through so the caller suspends. Any other handler result
        // is replaced by Unit.
        return handled == CoroutineSingletons.COROUTINE_SUSPENDED ? handled : Unit.INSTANCE;
    }
}
