/*
 * Value wrapper around a Class and its header, with a helper that turns the class name into a
 * class-file resource path.
 */
package app.reflect.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

/**
 * Pairs a Class with the KotlinClassHeader it came from. Identity depends on the class alone.
 */
public final class ClassRef {

    public final Class<?> clazz;
    public final KotlinClassHeader source;

    public ClassRef(Class<?> clazz, KotlinClassHeader source) {
        this.clazz = clazz;
        this.source = source;
    }

    public final String classFilePath() {
        // For example, a.b.C gives a/b/C.class. A nested class keeps its $ name, as in
        // a/b/C$D.class.
        return clazz.getName().replace('.', '/').concat(".class");
    }

    @Override
    public final boolean equals(Object foreign) {
        // Any non-ClassRef, including null, is unequal, and source is ignored, matching hashCode.
        if (foreign instanceof ClassRef) {
            ClassRef ref = (ClassRef) foreign;
            return Intrinsics.areEqual(clazz, ref.clazz);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return clazz.hashCode();
    }

    @Override
    public final String toString() {
        String name = ClassRef.class.getName();
        return name + ": " + clazz;
    }
}
