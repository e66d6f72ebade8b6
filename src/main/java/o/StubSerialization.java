/*
 * Overrides hashCode, equals and toString so that each throws NullPointerException when called.
 */
package o;

public final class StubSerialization extends SerializationBase {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
