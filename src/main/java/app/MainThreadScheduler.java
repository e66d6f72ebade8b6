/*
 * Runs delayed tasks on the main thread through one handler, with the delay in milliseconds.
 * Cancel removes pending posts of that same Runnable instance, so callers must keep the object
 * they scheduled.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler implements DelayedScheduler {

    private final Handler handler;

    public MainThreadScheduler() {
        handler = HandlerFactory.createHandler(Looper.getMainLooper());
    }

    @Override
    public void schedule(final long delay, final Runnable task) {
        handler.postDelayed(task, delay);
    }

    @Override
    public void cancel(final Runnable task) {
        handler.removeCallbacks(task);
    }
}
