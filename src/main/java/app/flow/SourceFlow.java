/*
 * Flow built from a two-argument function. Each collection calls source with the collector and the
 * continuation and returns its result, and AbstractFlow routes its own collect through
 * collectSafely.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourceFlow extends AbstractFlow {
    public final Function2 source;

    public SourceFlow(Function2 source) {
        this.source = source;
    }

    @Override
    public Object collectSafely(FlowCollector collector, Continuation continuation) {
        return source.invoke(collector, continuation);
    }
}
