package descriptor.providers;

import names.QualifiedName;

public abstract class PlatformDependentNames {
    /**
     * ScopeContributor checks for this annotation name to exclude members for every kind except 1.
     */
    public static final QualifiedName KOTLIN_PLATFORM_DEPENDENT = new QualifiedName("kotlin.internal.PlatformDependent");
}
