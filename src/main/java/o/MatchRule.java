/*
 * A string predicate that can also be copied, printed and report its value.
 */
package o;

public interface MatchRule {
    boolean matches(String str);

    @Override
    String toString();

    MatchRule copy();

    String getValue();
}
