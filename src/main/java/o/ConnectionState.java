/*
 * Connection lifecycle states, plus an ALL constant declared beside them.
 */
package o;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    RECONNECTING,
    ALL
}
