/*
 * A sourced declaration that redeclares getContainer to return its enclosing Declaration.
 */
package common;

public interface ContainedDeclaration extends SourcedDeclaration {
    @Override
    Declaration getContainer();
}
