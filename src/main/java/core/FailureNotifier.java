/*
 * Completion listener that ignores successful and cancelled outcomes. For any other outcome, it
 * runs an ApiException runnable on the given executor, but only while a callback is set. The
 * static accessors expose the lock and the callback to other classes in the package.
 */
package core;

import java.util.concurrent.Executor;

final class FailureNotifier implements Status {
    private final Object lock = new Object();
    private final Executor executor;
    private FailureListener callback;

    static Object getLock(FailureNotifier notifier) {
        return notifier.lock;
    }

    static FailureListener getCallback(FailureNotifier notifier) {
        return notifier.callback;
    }

    public FailureNotifier(Executor executor, FailureListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onComplete(TaskOutcome outcome) {
        if (outcome.isSuccessful() || outcome.isCanceled()) {
            return;
        }
        // The lock guards the callback field, and the null check only decides whether anything is
        // dispatched.
        synchronized (lock) {
            if (callback == null) {
                return;
            }
        }
        executor.execute(new ApiException(this, outcome));
    }
}
