/*
 * Reports whether the calling thread is the main thread by comparing its looper with the main
 * looper.
 */
package o;

import android.os.Looper;

public final class ThreadUtils {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
