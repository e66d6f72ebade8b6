package o;

/** Hilt's unchecked cast under the name the gender screen's Hilt base calls (o.UnsafeCasts). */
public final class hasLevel {
    private hasLevel() {
    }

    public static <T> T dispatchDisplayHint(Object instance) {
        return UnsafeCasts.a(instance);
    }
}
