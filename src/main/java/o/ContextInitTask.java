/*
 * Runnable that passes the holder to the host's access$1900 hook, then calls onContextReady, in
 * that order.
 */
package o;

final class ContextInitTask implements Runnable {
    final Host host;
    final ContextHolder holder;

    ContextInitTask(Host host, ContextHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    public final void run() {
        Host.access$1900(this.host, this.holder);
        this.host.onContextReady();
    }
}
