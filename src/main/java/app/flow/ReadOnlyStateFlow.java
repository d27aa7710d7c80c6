/*
 * Wraps another ReadOnlyState and passes collect and getValue straight through to it. Its
 * createChannelFlow returns the wrapper itself for small drop-oldest buffers and hands every other
 * request to ChannelFlowKt.createChannelFlow.
 */
package app.flow;

import app.coroutines.flow.ChannelFlowFactory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReadOnlyStateFlow implements ReadOnlyState, Collecting, ChannelFlowFactory {
    public final ReadOnlyState flow;

    public ReadOnlyStateFlow(ReadOnlyState stateFlow) {
        this.flow = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector emitter, Continuation continuation) {
        return this.flow.collect(emitter, continuation);
    }

    @Override
    public final Collecting createChannelFlow(CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        // A small or conflated buffer that drops the oldest value adds nothing, so the flow is returned as is
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        // With capacity 1 and DROP_OLDEST, the check above returns this. With capacity 0 and
        // SUSPEND, the helper returns this. With capacity 10 and SUSPEND, the result is wrapped in
        // a BufferedChannelFlow.
        return ChannelFlowKt.createChannelFlow(this, context, capacity, bufferOverflow);
    }

    @Override
    public final Object getValue() {
        return this.flow.getValue();
    }
}
