/*
 * An element that reports its ElementType and can be substituted through substitute.
 */
package common;

public interface SubstitutableElement extends ElementDeclaration {
    SubstitutableElement substitute(Substitution substitution);

    ElementType getType();
}
