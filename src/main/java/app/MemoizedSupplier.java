/*
 * Wraps a ValueSupplier so that the delegate's get is called only until it first returns, and that
 * result, null included, is cached for every later call. If the delegate throws, nothing is cached
 * and the next get tries again.
 */
package app;

final class MemoizedSupplier implements ValueSupplier {
    volatile boolean initialized;
    volatile ValueSupplier delegate;
    Object value;

    MemoizedSupplier(ValueSupplier delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        // While the delegate is still held, toString shows it; after the first get the delegate is
        // null, so the cached value is shown instead.
        Object current = this.delegate;
        Object description = new StringBuilder("<supplier that returned ").append(this.value).append(">");
        if (current == null) {
            current = description.toString();
        }
        return new StringBuilder("Suppliers.memoize(").append(current).append(")").toString();
    }

    // Double-checked locking: the delegate is queried once and then released.
    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    // Written after value, so a thread that sees this volatile flag true also sees
                    // the stored value without taking the lock.
                    this.initialized = true;
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }
}
