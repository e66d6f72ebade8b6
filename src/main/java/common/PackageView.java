/*
 * Declaration view of a package: its parts, name, owning module, emptiness and member scope.
 */
package common;

import java.util.List;

public interface PackageView extends Declaration {
    List<PackagePart> getParts();

    QualifiedName getQualifiedName();

    ModuleDeclaration getModule();

    boolean isEmpty();

    MemberScope getMemberScope();
}
