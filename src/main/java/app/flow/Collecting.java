package app.flow;

import kotlin.coroutines.Continuation;

/**
 * Source of values that hands each one to the given emitter.
 */
public interface Collecting {
    public Object collect(Emitter emitter, Continuation continuation);
}
