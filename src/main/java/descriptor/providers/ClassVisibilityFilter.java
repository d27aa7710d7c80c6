/*
 * Decides whether one function of a class is kept; true keeps it.
 */
package descriptor.providers;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

public interface ClassVisibilityFilter {
    boolean shouldInclude(ClassDescriptor classDescriptor, SimpleFunctionDescriptor memberScope);
}
