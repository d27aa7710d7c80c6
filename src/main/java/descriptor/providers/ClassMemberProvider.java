/*
 * Contract for listing a class's constructors, functions with a given name, properties and nested
 * classifiers; ScopeContributor implements it returning empty collections.
 */
package descriptor.providers;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ClassMemberProvider {
    Collection getConstructors(ClassDescriptor classDescriptor);

    Collection getFunctions(Name name, ClassDescriptor classDescriptor);

    Collection getProperties(ClassDescriptor classDescriptor);

    Collection getNestedClassifiers(ClassDescriptor classDescriptor);
}
