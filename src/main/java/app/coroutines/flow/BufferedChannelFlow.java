/*
 * Adapts a Collecting source to kotlinx's ChannelFlowOperator, which supplies the channel and
 * buffer handling. create rebuilds the operator around the same source with new settings, and
 * flowCollect collects that source straight into the given collector.
 */
package app.coroutines.flow;

import app.flow.Collecting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class BufferedChannelFlow extends ChannelFlowOperator implements Collecting {
    public BufferedChannelFlow(Collecting flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    protected ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The cast holds because the constructor accepts only a Collecting source.
        return new BufferedChannelFlow((Collecting) flow, context, capacity, onBufferOverflow);
    }

    @Override
    protected Object flowCollect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
