/*
 * Wraps one boolean as a script value. It converts the value to string, number and boolean forms,
 * and toString is the only method a script can call on it.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue implements ScriptValue {
    private final boolean value;

    /**
     * A null argument is stored as false, so every instance holds a definite value.
     */
    public BooleanValue(Boolean bool) {
        this.value = bool == null ? false : bool.booleanValue();
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final ScriptValue withoutAlias() {
        // Returns a new instance with the same value rather than this one.
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        boolean z = false;
        if (this.value == ((BooleanValue) obj).value) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public final Double asDouble() {
        // true maps to 1.0 and false maps to 0.0.
        return Double.valueOf(true != this.value ? 0.0d : 1.0d);
    }

    @Override
    public final ScriptValue invoke(String str, ScriptContext context, List list) {
        // Only toString can be called. Any other name throws; for example, calling foo on false
        // gives "false.foo is not a function.".
        if ("toString".equals(str)) {
            return new StringValue(Boolean.toString(this.value));
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", new Object[]{Boolean.toString(this.value), str}));
    }

    /**
     * Returns null instead of an iterator.
     */
    @Override
    public final Iterator<ScriptValue> value() {
        return null;
    }
}
