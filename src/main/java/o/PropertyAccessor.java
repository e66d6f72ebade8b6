/*
 * Adds a write operation, accept, to the read-only PropertyGetter for a property handle.
 */
package o;

public interface PropertyAccessor<T, V> extends PropertyGetter<T, V> {
    void accept(T t, PropertyHandle<?> property, V v);

    @Override
    V apply(T t, PropertyHandle<?> property);
}
