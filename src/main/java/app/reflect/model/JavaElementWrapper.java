/*
 * Wraps a reflection-based Java element as a SourceElement that reports no containing source file.
 * toString names the wrapper class and the element.
 */
package app.reflect.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement;

public final class JavaElementWrapper implements SourceElement {
    public final ReflectJavaElement javaElement;

    public JavaElementWrapper(ReflectJavaElement javaElement) {
        // Null elements are rejected at construction with Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public final String toString() {
        String name = JavaElementWrapper.class.getName();
        return name + ": " + javaElement;
    }

    @Override
    public final SourceFile getContainingFile() {
        return SourceFile.NO_SOURCE_FILE;
    }
}
