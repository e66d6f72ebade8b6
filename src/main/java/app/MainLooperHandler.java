/*
 * Handler subclass that keeps the main looper in a field; the one-argument constructor binds to
 * the given looper.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    private final Looper mainLooper = Looper.getMainLooper();

    public MainLooperHandler() {
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
    }
}
