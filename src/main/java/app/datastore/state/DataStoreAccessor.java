package app.datastore.state;

import app.flow.Collecting;

public interface DataStoreAccessor {

    public abstract Collecting getData();

    /**
     * ack comes last, where a suspend function takes its continuation.
     */
    public abstract Object updateData(s3.c_2 transform, i3.b_2 ack);
}
