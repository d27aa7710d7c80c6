/*
 * Read and write access to a store: getData exposes a Collecting stream, and updateData applies a
 * suspending transform.
 */
package app.datastore.state;

import app.flow.Collecting;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataStoreAccessor {

    public abstract Collecting getData();

    public abstract Object updateData(Function2 transform, Continuation ack);
}
