package app.flow;

import app.coroutines.Continuation;

/**
 * Receives values one by one; the continuation lets emit suspend the caller.
 */
public interface Emitter {
    Object emit(Object value, Continuation continuation);
}
