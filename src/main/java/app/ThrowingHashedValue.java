package app;

/**
 * HashedValue whose hashCode and equals both throw NullPointerException on every call.
 */
public final class ThrowingHashedValue implements HashedValue {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
