/*
 * Runnable that reports a disconnected service to its handler as error code 2 with a fixed
 * message.
 */
package app;

public final class DisconnectRunnable implements java.lang.Runnable {
    public final ConnectionHandler handler;

    public DisconnectRunnable(ConnectionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.reportError(2, "Service disconnected");
    }
}
