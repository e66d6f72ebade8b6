/*
 * Element model that reports deprecation and its annotations, either one by qualified name or all
 * together.
 */
package o;

import java.util.Collection;

public interface Function2 extends ElementModel {
    FileSystemException findAnnotation(QualifiedName name);

    boolean isDeprecated();

    Collection<FileSystemException> getAnnotations();
}
