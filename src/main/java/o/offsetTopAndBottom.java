package o;

/** Hilt's state precondition under the name the gender screen's Hilt base calls (o.Checks). */
public final class offsetTopAndBottom {
    private offsetTopAndBottom() {
    }

    public static void getDrawableState(boolean expression, String message) {
        Checks.write(expression, message);
    }
}
