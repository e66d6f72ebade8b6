/*
 * Supplies one fixed value. The same stored instance comes back on every call to get.
 */
package o;

public final class InstanceProvider<T> implements TRInitPayloadCompanion<T> {
    private static final InstanceProvider<Object> NULL_PROVIDER = new InstanceProvider(null);
    private final T value;

    public static <T> TRInitPayloadCompanion<T> of(T t) {
        // Before wrapping, the value goes through getEndTimeannotations.write with a message
        // saying it must not be null.
        return new InstanceProvider(getEndTimeannotations.write(t, "instance cannot be null"));
    }

    private InstanceProvider(T t) {
        this.value = t;
    }

    @Override
    public T get() {
        return this.value;
    }
}
