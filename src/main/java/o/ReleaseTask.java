/*
 * A Runnable that, when run, first calls the controller's release with the captured timestamp and
 * true. It then hands a new empty AtomicReference to the worker's handler.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class ReleaseTask implements Runnable {

    final NullCheckingVisitor controller;
    final long timestamp;

    ReleaseTask(NullCheckingVisitor controller, long timestamp) {
        this.controller = controller;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        controller.release(timestamp, true);
        controller.worker.getHandler().handle(new AtomicReference());
    }
}
