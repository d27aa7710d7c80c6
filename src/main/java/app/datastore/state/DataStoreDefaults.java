package app.datastore.state;

public abstract class DataStoreDefaults {
    /**
     * One shared instance reused as the default.
     */
    public static final androidx.datastore.core.a_2 EMPTY_SERIALIZER = new androidx.datastore.core.a_2();
}
