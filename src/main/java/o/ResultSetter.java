/*
 * Runnable that reads a settings value for the host's identity into a shared AtomicReference and
 * then wakes a thread waiting on it.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class ResultSetter implements Runnable {
    final TaskOwner owner;
    final AtomicReference result;

    ResultSetter(TaskOwner taskOwner, AtomicReference atomicReference) {
        this.owner = taskOwner;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        // The waiting thread must call wait on this same reference to be notified.
        synchronized (this.result) {
            try {
                this.result.set(this.owner.host.getSettings().getValue(this.owner.host.getIdentity().getId(), ServiceLocator.settingKey));
            } finally {
                // The notify sits in finally, so a waiter still wakes if the lookup throws; the
                // reference then keeps its earlier value.
                this.result.notify();
            }
        }
    }
}
