package o;

/**
 * Unchecked cast of the generated code: the object is returned as the type the call site wants.
 */
public final class UnsafeCasts {
    private UnsafeCasts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T a(Object instance) {
        return (T) instance;
    }
}
