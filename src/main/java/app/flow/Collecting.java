/*
 * Marker interface that adds no members to Flow and serves as the result type of channel-flow
 * creation.
 */
package app.flow;

import kotlinx.coroutines.flow.Flow;

public interface Collecting<T> extends Flow<T> {
}
