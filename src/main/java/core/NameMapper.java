/*
 * Maps one QualifiedName to another, with an isEnabled flag reported alongside.
 */
package core;

public interface NameMapper {
    boolean isEnabled();

    QualifiedName map(QualifiedName input);
}
