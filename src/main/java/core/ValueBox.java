/*
 * Generic holder that exposes its private value through getValue, and the field starts as null.
 */
package core;

public final class ValueBox<T> {
    private T value;

    public final T getValue() {
        return value;
    }

}
