/*
 * Package part provider that checks a name for emptiness and appends its parts to a caller's
 * collection.
 */
package common;

import java.util.Collection;

public interface PackagePartCollector extends PackagePartProvider {
    boolean isEmpty(QualifiedName qualifiedName);

    void collectParts(QualifiedName qualifiedName, Collection<PackagePart> parts);
}
