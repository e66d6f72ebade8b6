package app.connect;

import com.welsavel.ignite.cl.aidl.client.callbacks.IConnectionCallback;

/**
 * ConnectionManager establishes and terminates connections, reporting connection events to a callback.
 */
public abstract interface ConnectionManager {
    
    /**
     * Call this function to establish a connection to the service.
     *
     * @param iConnectionCallback subject to receive response for connection status.
     */
    public abstract void connect(IConnectionCallback iConnectionCallback);
    
    /**
     * Call this function to terminate a connection to the service.
     *
     * @param callback subject to receive response for connection status.
     */
    public abstract void disconnect(IConnectionCallback callback);
}
