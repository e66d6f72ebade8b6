/*
 * Runnable that finishes a pending connection attempt on a ServiceConnector: while holding the
 * connector's monitor it clears the connecting flag, then connects the client with the stored
 * callback only if the client is not already connected.
 */
package o;

final class ConnectionTask implements Runnable {
    final ConnectionCallback callback;
    final ServiceConnector connector;

    @Override
    public final void run() {
        ServiceConnector serviceConnector = this.connector;
        // Other code locking the same connector cannot interleave between clearing the flag, the
        // isConnected check and connect.
        synchronized (serviceConnector) {
            ServiceConnector.setConnecting(this.connector, false);
            if (!this.connector.client.isConnected()) {
                this.connector.client.environment.getFactory().getLogger().info("Connected to remote service");
                this.connector.client.connect(this.callback);
            }
        }
    }

    ConnectionTask(ServiceConnector serviceConnector, ConnectionCallback connectionCallback) {
        this.connector = serviceConnector;
        this.callback = connectionCallback;
    }
}
