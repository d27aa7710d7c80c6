package app.reflect.model;

import java.lang.annotation.Annotation;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

/**
 * Holds an Annotation so it can be passed where a SourceElement is expected.
 */
public final class AnnotationWrapper implements SourceElement {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public final SourceFile getContainingFile() {
        return SourceFile.NO_SOURCE_FILE;
    }
}
