/*
 * Joins ReadOnlyState, SharedFlow and Emitter into one type without adding members.
 */
package app.flow;

public interface MutableSharedFlow extends ReadOnlyState, SharedFlow, Emitter {
}
