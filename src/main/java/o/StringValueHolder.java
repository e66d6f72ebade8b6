package o;

import java.io.Serializable;

public class StringValueHolder implements Serializable {
    /**
     * The value is stored as a string, so that values that are not serializable can be kept.
     */
    private final String value;

    private StringValueHolder(Object value) {
        this.value = String.valueOf(value);
    }

    /**
     * Callers may get back a different type: a non-serializable value is replaced by its
     * String.valueOf text.
     */
    public static Object asSerializableValue(Object value) {
        if (value == null || value instanceof Serializable)
            return value;

        return new StringValueHolder(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
