/*
 * Runnable that holds a ClientHolder, a timeout and an interval. When run, it posts a new
 * TimeoutRunnable wrapping this task to the callbacks object of the holder's client environment.
 */
package o;

final class TimeoutTask implements Runnable {
    final ClientHolder holder;
    final long timeoutMillis;
    final long intervalMillis;

    @Override
    public final void run() {
        this.holder.client.environment.getCallbacks().post(new TimeoutRunnable(this));
    }

    TimeoutTask(ClientHolder holder, long timeoutMillis, long intervalMillis) {
        this.holder = holder;
        this.timeoutMillis = timeoutMillis;
        this.intervalMillis = intervalMillis;
    }
}
