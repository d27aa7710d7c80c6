/*
 * Holds the annotation name ScopeContributor checks when filtering functions.
 */
package descriptor.providers;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class PlatformDependentNames {
    public static final FqName KOTLIN_PLATFORM_DEPENDENT = new FqName("kotlin.internal.PlatformDependent");
}
