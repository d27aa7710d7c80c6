package app.reflect.model;

import H3.I_2;

import java.lang.annotation.Annotation;

/**
 * Holds an Annotation so it can be passed where an I_2 is expected.
 */
public final class AnnotationWrapper implements I_2 {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
