/*
 * A contained declaration that adds no members of its own.
 */
package common;

public interface LeafDeclaration extends ContainedDeclaration {
}
