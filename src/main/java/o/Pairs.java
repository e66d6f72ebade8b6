/*
 * Static factory building a kotlin.Pair from two values.
 */
package o;

public final class Pairs {
    public static final <A, B> kotlin.Pair<A, B> of(A a, B b) {
        return new kotlin.Pair<>(a, b);
    }
}
