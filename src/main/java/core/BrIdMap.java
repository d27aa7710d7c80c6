/*
 * Filled once in the static initializer, so a lookup of any id other than 0 returns null.
 */
package core;

import android.util.SparseArray;

/** Binding variable ids and their names for hhlib's DataBinderMapperImpl (id 0 is "_all"). */
public final class BrIdMap {
    public static final SparseArray<String> names = new SparseArray<>();

    static {
        names.put(0, "_all");
    }

    private BrIdMap() {
    }
}
