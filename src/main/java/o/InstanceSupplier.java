/*
 * Supplier that always returns the object passed to its constructor. Two instances are equal when
 * their values are the same reference or equal by the value's equals, and the hash is computed
 * from the value alone.
 */
package o;

import java.io.Serializable;
import java.util.Arrays;

final class InstanceSupplier implements ValueSupplier, Serializable {
    final Object value;

    @Override
    public final boolean equals(Object o) {
        if (o instanceof InstanceSupplier) {
            InstanceSupplier that = (InstanceSupplier) o;
            Object t = this.value;
            Object t2 = that.value;
            return t == t2 || t.equals(t2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 + value.hashCode(), or 31 when the
        // value is null.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.value + ")";
    }

    @Override
    public final Object get() {
        return this.value;
    }

    InstanceSupplier(Object t) {
        this.value = t;
    }
}
