/*
 * Deferred call that stores a source, bundle, start and end parameters and a delay, then passes
 * them unchanged to EventSource.dispatchEvent when run.
 */
package o;

import android.os.Bundle;

final class EventTask implements Runnable {
    final Bundle bundle;
    final long delayMillis;
    final EventParams endParams;
    final EventSource source;
    final EventParams startParams;

    @Override
    public final void run() {
        // The argument order differs from the field declaration order and follows the constructor:
        // source, bundle, start, end, delay.
        EventSource.dispatchEvent(this.source, this.bundle, this.startParams, this.endParams, this.delayMillis);
    }

    EventTask(EventSource eventSource, Bundle bundle, EventParams startParams, EventParams endParams, long delayMillis) {
        this.source = eventSource;
        this.bundle = bundle;
        this.startParams = startParams;
        this.endParams = endParams;
        this.delayMillis = delayMillis;
    }
}
