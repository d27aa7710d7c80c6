/*
 * Marker interface that adds no members to FlowCollector.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;

public interface Emitter<T> extends FlowCollector<T> {
}
