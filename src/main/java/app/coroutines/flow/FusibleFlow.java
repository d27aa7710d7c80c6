/*
 * Declares two operations on an AbstractSharedFlow: a fusability check, and one that returns an
 * array of continuations.
 */
package app.coroutines.flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class FusibleFlow {

    public abstract boolean isFusable(AbstractSharedFlow flow);

    public abstract Continuation[] fuseContexts(AbstractSharedFlow flow);
}
