/*
 * Shared helpers for the flow types: three marker symbols, a factory that turns an initial value
 * into a mutable state flow, a ring-buffer slot writer, and a helper that decides whether a shared
 * flow must be wrapped in a buffered channel flow.
 */
package app.flow;

import app.coroutines.flow.BufferedChannelFlow;
import app.coroutines.flow.CoroutineUtils;
import app.coroutines.internal.Symbol;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ChannelFlowKt {
    public static final Symbol none = new Symbol("NONE", 1);
    public static final Symbol pending = new Symbol("PENDING", 1);
    public static final Symbol noValue = new Symbol("NO_VALUE", 1);

    public static final MutableStateFlow createStateFlow(Object value) {
        // A null initial value is swapped for CoroutineUtils.NULL_TOKEN before
        // StateFlowKt.MutableStateFlow is called.
        if (value == null) {
            value = CoroutineUtils.NULL_TOKEN;
        }
        return StateFlowKt.MutableStateFlow(value);
    }

    public static final void setSlot(Object[] slots, long index, Object value) {
        // The mask gives a valid slot only when slots.length is a power of two; for example,
        // length 8 and index 13 give 13 & 7 = 5.
        slots[((int) index) & (slots.length - 1)] = value;
    }

    public static final Collecting createChannelFlow(SharedFlow flow, CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        // Capacity 0 with SUSPEND, or capacity -3 with SUSPEND, returns the flow unchanged. Every
        // other pair of values is wrapped in a BufferedChannelFlow.
        if (capacity != 0) {
            if (capacity == -3 && bufferOverflow == BufferOverflow.SUSPEND) {
                return flow;
            }
        } else if (bufferOverflow == BufferOverflow.SUSPEND) {
            return flow;
        }
        return new BufferedChannelFlow(flow, context, capacity, bufferOverflow);
    }
}
