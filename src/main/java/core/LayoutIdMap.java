/*
 * An empty static map, so every tag lookup returns null.
 */
package core;

import java.util.HashMap;

/** Data-binding layout tags and their layout ids for hhlib's DataBinderMapperImpl; hhlib has none. */
public final class LayoutIdMap {
    public static final HashMap<String, Integer> ids = new HashMap<>();

    private LayoutIdMap() {
    }
}
