package o;

/**
 * State check of the generated code: a false expression throws IllegalStateException with the message.
 */
public final class Checks {
    private Checks() {
    }

    public static void write(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
