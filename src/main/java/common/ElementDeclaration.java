/*
 * Adds no members to BaseElement; SubstitutableElement builds on it.
 */
package common;

public interface ElementDeclaration extends BaseElement {
}
