/*
 * Supplies no extra class members and filters functions by one annotation: every member lookup
 * returns an empty list whatever the kind, and only shouldInclude depends on kind. Kind 1,
 * ALL_SCOPES, keeps every function; kinds 0, 2 and 3 drop any function annotated
 * kotlin.internal.PlatformDependent.
 */
package descriptor.providers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import java.util.Collection;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ScopeContributor implements ClassMemberProvider, ClassVisibilityFilter {
    /**
     * Shared instances; the constructor is public, and any kind other than 1 filters like kind 0.
     */
    public static final ScopeContributor NO_SCOPE = new ScopeContributor(0);
    public static final ScopeContributor ALL_SCOPES = new ScopeContributor(1);
    public static final ScopeContributor CLASS_ONLY = new ScopeContributor(2);
    public static final ScopeContributor PACKAGE_ONLY = new ScopeContributor(3);

    public final int kind;

    public ScopeContributor(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldInclude(ClassDescriptor classDescriptor, SimpleFunctionDescriptor memberScope) {
        // Kind 0 and any kind other than 1 run the same check; e.g. a function carrying the
        // PlatformDependent annotation gives false for NO_SCOPE and true for ALL_SCOPES.
        if (kind == 0) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return !memberScope.getAnnotations().hasAnnotation(PlatformDependentNames.KOTLIN_PLATFORM_DEPENDENT);
        }
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return !memberScope.getAnnotations().hasAnnotation(PlatformDependentNames.KOTLIN_PLATFORM_DEPENDENT);
        }
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return true;
    }

    @Override
    public Collection getConstructors(ClassDescriptor classDescriptor) {
        // The null check runs before the empty result, so a null descriptor fails although it is
        // not otherwise used.
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getFunctions(Name name, ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getProperties(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getNestedClassifiers(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }
}
