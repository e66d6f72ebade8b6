/*
 * Wraps an already computed value as an initialized kotlin.Lazy.
 */
package app;

public class LazyValues extends LazyValuesBase {
    public static final <T> kotlin.Lazy<T> lazyOf(T value) {
        return new InitializedLazy<>(value);
    }
}
