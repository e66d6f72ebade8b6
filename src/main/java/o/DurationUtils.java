/*
 * Converts milliseconds to whole seconds by truncating division and keeps -1 unchanged; for
 * example, 2500 gives 2.
 */
package o;

public final class DurationUtils {
    public static int millisToSeconds(int i) {
        return i == -1 ? -1 : i / 1000;
    }
}
