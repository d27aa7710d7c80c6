package descriptor.providers;

import descriptors.ClassDeclaration;

import java.util.Collection;

import names.ClassIdentifier;
import names.Identifier;
import names.QualifiedName;

/**
 * Resolves a class by id and package fragments by qualified name. hasPackage asks about one name
 * inside a package.
 */
public interface DescriptorResolver {
    ClassDeclaration findClass(ClassIdentifier classId);

    Collection getPackageFragments(QualifiedName packageFqName);

    boolean hasPackage(QualifiedName packageFqName, Identifier name);
}
