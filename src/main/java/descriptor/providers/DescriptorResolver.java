/*
 * Contract for finding a class descriptor by class id, listing the fragments of a package name,
 * and answering hasPackage for a package and name.
 */
package descriptor.providers;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface DescriptorResolver {
    ClassDescriptor findClass(ClassId classId);

    Collection getPackageFragments(FqName packageFqName);

    boolean hasPackage(FqName packageFqName, Name name);
}
