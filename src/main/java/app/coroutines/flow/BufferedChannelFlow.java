package app.coroutines.flow;

import app.flow.Collecting;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Adds no behaviour. It passes flow, context, capacity and overflow policy to its superclass.
 */
public final class BufferedChannelFlow extends kotlinx.coroutines.flow.internal.a_2 {
    public BufferedChannelFlow(Collecting flow, i3.g context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }
}
