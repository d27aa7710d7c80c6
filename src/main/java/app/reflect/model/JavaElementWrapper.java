package app.reflect.model;

import H3.I_2;

import N3.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class JavaElementWrapper implements I_2 {
    public final l_2 javaElement;

    public JavaElementWrapper(l_2 javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    /**
     * Prefixes the fully qualified wrapper class name, then ": ", then the element.
     */
    @Override
    public final String toString() {
        String name = JavaElementWrapper.class.getName();
        return name + ": " + javaElement;
    }
}
