/*
 * Writes a message to the Android log at warning level with the tag StartupLogger.
 */
package common;

import android.util.Log;

public final class WarningLogger {

    public static void logWarning(String message) {
        Log.w("StartupLogger", message);
    }
}
