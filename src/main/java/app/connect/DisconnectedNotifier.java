/*
 * Sends the same fixed failure text as DisconnectAllNotifier, but only to the one callback
 * captured at construction, not to the connection's registered list. Invoking it again repeats the
 * report.
 */
package app.connect;

import com.welsavel.ignite.cl.aidl.client.callbacks.IConnectionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Tells a single callback that the connection failed.
public final class DisconnectedNotifier extends Lambda<Unit> implements Function0<Unit> {
    public final IConnectionCallback $callback;
    
    public DisconnectedNotifier(IConnectionCallback $callback) {
        super(0);
        this.$callback = $callback;
    }
    
    @java.lang.Override()
    public final Unit invoke() {
        $callback.onDisconnected("Connection failed to unknown reason.");
        return Unit.INSTANCE;
    }
}
