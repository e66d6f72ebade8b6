/*
 * Static helpers that wrap setTargetType values, choosing a wrapper class by serializability and
 * never wrapping twice.
 */
package o;

import java.io.Serializable;

public final class getKnownPropertyIds {
    public static setTargetType wrapType(setTargetType previous) {
        // Inputs that are already wrapped are returned as they are; a null input fails every
        // instanceof test and reaches the final branch.
        if (previous instanceof ValueInstantiationException || previous instanceof InvalidTypeIdException) {
            return previous;
        } else if (previous instanceof Serializable) {
            return new InvalidTypeIdException(previous);
        } else {
            return new ValueInstantiationException(previous);
        }
    }

    public static setTargetType wrapValue(final Object value) {
        return new getReferringClass(value);
    }
}
