/*
 * The main looper's thread is looked up once and cached; checkMainThread throws
 * IllegalStateException on any other thread.
 */
package o;

import android.os.Looper;

public final class QuickQuestionserializer {
    private static Thread mainThread;

    public static boolean isMainThread() {
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }

        return Thread.currentThread() == mainThread;
    }

    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }
}
