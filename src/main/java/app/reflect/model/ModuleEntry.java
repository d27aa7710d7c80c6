package app.reflect.model;

import app.core.utils.CompositeHelper;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;

/**
 * Pairs a module's DeserializationComponents with its CompositeHelper. Both are fixed at construction.
 */
public final class ModuleEntry {
    public final DeserializationComponents moduleInfo;
    public final CompositeHelper context;

    public ModuleEntry(DeserializationComponents moduleInfo, CompositeHelper context) {
        this.moduleInfo = moduleInfo;
        this.context = context;
    }
}
