/*
 * Lets a Collecting source build a channel-backed copy of itself from a context, a buffer capacity
 * and an overflow policy.
 */
package app.coroutines.flow;

import app.flow.Collecting;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public interface ChannelFlowFactory extends Collecting {
    public abstract Collecting createChannelFlow(CoroutineContext context, int capacity, BufferOverflow overflow);
}
