package descriptor.providers;

import descriptors.ClassDeclaration;

import java.util.Collection;

import names.Identifier;

/**
 * Supplies a class's members by category. Functions are looked up by name as well as by class.
 */
public interface ClassMemberProvider {
    Collection getConstructors(ClassDeclaration classDescriptor);

    Collection getFunctions(Identifier name, ClassDeclaration classDescriptor);

    Collection getProperties(ClassDeclaration classDescriptor);

    Collection getNestedClassifiers(ClassDeclaration classDescriptor);
}
