/*
 * Hands each dispatched task to the executor inside an isSidewinderDevice runnable, but only while
 * the listener is not null.
 */
package o;

import java.util.concurrent.Executor;

final class ResolvableApiException implements Status {
    private final Object lock = new Object();
    private final Executor executor;
    private isGooglePlayServicesAvailable listener;

    public ResolvableApiException(Executor executor, isGooglePlayServicesAvailable listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(showErrorNotification task) {
        // Only the null check happens under the lock, and the task is scheduled after the lock is
        // released.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new isSidewinderDevice(this, task));
    }

    /**
     * Static accessors give other code in the package access to the lock and the listener.
     */
    static Object getLock(ResolvableApiException instance) {
        return instance.lock;
    }

    static isGooglePlayServicesAvailable getListener(ResolvableApiException instance) {
        return instance.listener;
    }
}
