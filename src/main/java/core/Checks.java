/*
 * Argument guard: require throws an IllegalArgumentException with no message when the predicate is
 * false.
 */
package core;

public final class Checks {

    static public void require(boolean predicate) {
        if (!predicate) {
            throw new IllegalArgumentException();
        }
    }
}
