/*
 * Wraps android.util.Log and prefixes each tag with "TRuntime.". Each method checks Log.isLoggable
 * at the matching level (3 debug, 4 info, 5 warn, 6 error) before formatting, so a suppressed
 * message costs no String.format call.
 */
package o;

import android.util.Log;

public final class RuntimeLog {
    private static String tag(String tag) {
        return "TRuntime." + tag;
    }

    /**
     * Wrapping obj in its own array keeps it a single format argument, even when obj is itself an
     * Object[].
     */
    public static void debug(String tag, String format, Object obj) {
        String tag2 = tag(tag);
        if (Log.isLoggable(tag2, 3)) {
            Log.d(tag2, String.format(format, new Object[]{obj}));
        }
    }

    public static void debug(String tag, String format, Object... args) {
        String tag2 = tag(tag);
        if (Log.isLoggable(tag2, 3)) {
            Log.d(tag2, String.format(format, args));
        }
    }

    public static void info(String tag, String format, Object obj) {
        String tag2 = tag(tag);
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, String.format(format, new Object[]{obj}));
        }
    }

    /**
     * The message is logged as given, without formatting, together with the throwable's stack
     * trace.
     */
    public static void error(String tag, String message, Throwable e) {
        String tag2 = tag(tag);
        if (Log.isLoggable(tag2, 6)) {
            Log.e(tag2, message, e);
        }
    }

    public static void warn(String tag, String format, Object obj) {
        String tag2 = tag(tag);
        if (Log.isLoggable(tag2, 5)) {
            Log.w(tag2, String.format(format, new Object[]{obj}));
        }
    }
}
