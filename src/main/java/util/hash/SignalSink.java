package util.hash;

import functions.Sink;

/**
 * Adds nothing to Sink.
 */
public interface SignalSink extends Sink {
}
