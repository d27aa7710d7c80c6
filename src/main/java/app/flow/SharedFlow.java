package app.flow;

/**
 * A flow whose values are shared by all of its collectors.
 */
public interface SharedFlow extends Collecting {
}
