/*
 * Runs the wrapped task after setting the current thread's priority to 0, the default level, just
 * before the delegate starts.
 */
package o;

import android.os.Process;

final class ThreadPriorityRunnable implements Runnable {
    private final Runnable delegate;

    public final void run() {
        Process.setThreadPriority(0);
        this.delegate.run();
    }

    public ThreadPriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
    }
}
