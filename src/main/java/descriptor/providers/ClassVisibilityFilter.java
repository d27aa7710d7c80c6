package descriptor.providers;

import descriptors.ClassDeclaration;

import members.FunctionDeclaration;

/**
 * Decides for each member whether it stays in a class's scope. Returning false drops it.
 */
public interface ClassVisibilityFilter {
    boolean shouldInclude(ClassDeclaration classDescriptor, FunctionDeclaration memberScope);
}
