/*
 * Abstract base that passes its wrapped value straight to ValueHolder.
 */
package o;

public abstract class ValueWrapper<T> extends ValueHolder<T> {
    protected ValueWrapper(T t) {
        super(t);
    }
}
