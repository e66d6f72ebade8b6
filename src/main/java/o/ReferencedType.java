/*
 * Final class whose only constructor is private, so it cannot be instantiated from outside and has
 * no members.
 */
package o;

public final class ReferencedType {
    private ReferencedType() {
    }
}
