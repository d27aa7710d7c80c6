/*
 * A SharedFlow that also exposes its current value through getValue.
 */
package app.flow;

public interface ReadOnlyState extends SharedFlow {
    Object getValue();
}
