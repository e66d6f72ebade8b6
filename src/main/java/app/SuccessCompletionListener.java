/*
 * Relays successful task completions to a callback on a given executor. Failed tasks are ignored,
 * and so is the case where no callback is set. Otherwise a SuccessDispatcher built around this
 * listener goes to the executor and reaches the lock and callback through the static accessors.
 */
package app;

import java.util.concurrent.Executor;

final class SuccessCompletionListener implements CompletionListener {
    private final Executor executor;
    private final Object lock = new Object();
    private SuccessCallback callback;

    @Override
    public final void onComplete(final PendingTask task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                // The null check runs under the same lock object that getLock hands out.
                if (this.callback == null) {
                    return;
                }
            }
            // The callback itself runs on the executor.
            this.executor.execute(new SuccessDispatcher(this));
        }
    }

    static Object getLock(SuccessCompletionListener listener) {
        return listener.lock;
    }

    static SuccessCallback getCallback(SuccessCompletionListener listener) {
        return listener.callback;
    }

    public SuccessCompletionListener(Executor executor, SuccessCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
