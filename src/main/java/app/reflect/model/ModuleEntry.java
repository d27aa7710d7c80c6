package app.reflect.model;

import app.core.utils.CompositeHelper;
import t4.j_2;

/**
 * Pairs a j_2 module with its CompositeHelper. Both are fixed at construction.
 */
public final class ModuleEntry {
    public final j_2 moduleInfo;
    public final CompositeHelper context;

    public ModuleEntry(j_2 moduleInfo, CompositeHelper context) {
        this.moduleInfo = moduleInfo;
        this.context = context;
    }
}
