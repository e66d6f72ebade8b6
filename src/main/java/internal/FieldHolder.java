/*
 * Wraps a reflective Field, rejecting null at construction, and prints as the field's own
 * toString().
 */
package internal;

import java.lang.reflect.Field;
import java.util.Objects;

public final class FieldHolder {
    private final Field field;

    public FieldHolder(Field field) {
        this.field = Objects.requireNonNull(field);
    }

    @Override
    public String toString() {
        return this.field.toString();
    }
}
