/*
 * Exposes the current connection state and state-keyed operations taking a ConnectionCallback.
 */
package o;

public interface ConnectionStateHandler {
    String read();

    void write();

    ConnectionState getCurrentState();

    boolean hasStateChanged(ConnectionState state, ConnectionCallback handler);

    void read(ConnectionState state, ConnectionCallback handler);
}
