/*
 * Tells whether the calling thread is the main thread by comparing its looper with the main
 * looper.
 */
package app;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    MainThreadChecker(Context context) {
    }
}
