package o;

/** Hilt's state precondition under the name the gender screen's Hilt base calls (o.getHardResetDate). */
public final class offsetTopAndBottom {
    private offsetTopAndBottom() {
    }

    public static void getDrawableState(boolean expression, String message) {
        getHardResetDate.write(expression, message);
    }
}
