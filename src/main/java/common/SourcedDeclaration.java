/*
 * A declaration that can report the SourceElement it comes from.
 */
package common;

public interface SourcedDeclaration extends Declaration {
    SourceElement getSource();
}
