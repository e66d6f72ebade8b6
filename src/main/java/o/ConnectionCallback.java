/*
 * Receives connection state transitions, and errors carrying a code, message and exception.
 */
package o;

public interface ConnectionCallback {
    void onStateChanged(ConnectionStateChange connectionStateUpdate);

    void onError(String errorCode, String errorMessage, Exception exception);
}
