/*
 * Reads a value of type V from a T for a given property handle.
 */
package o;

public interface PropertyGetter<T, V> {
    V apply(T t, PropertyHandle<?> property);
}
