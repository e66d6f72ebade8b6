/*
 * Predicate that tests whether a string matches.
 */
package o;

public interface StringMatcher {
    boolean matches(String str);
}
