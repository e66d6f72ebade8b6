/*
 * Element subtype that also returns a Node through getParent.
 */
package o;

public interface ChildElement extends Element {
    Node getParent();
}
