package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Posts every submitted task to the main looper.
 */
final class MainThreadExecutor implements Executor {
    /**
     * Bound to the main looper, so every task runs on the UI thread, whatever thread calls
     * execute.
     */
    private final Handler handler = new LooperHandler(Looper.getMainLooper());

    public MainThreadExecutor() {
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
