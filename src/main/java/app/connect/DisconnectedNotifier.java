package app.connect;

import com.welsavel.ignite.cl.aidl.client.callbacks.IConnectionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o.PlatformUtils;

// Tells a single callback that the connection failed.
public final class DisconnectedNotifier extends PlatformUtils implements Function0 {
    public final IConnectionCallback $callback;
    
    public DisconnectedNotifier(IConnectionCallback $callback) {
        super(0);
        this.$callback = $callback;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke() {
        // This uses a fixed message, so the real cause is not passed on, and only this one
        // callback is told.
        $callback.onDisconnected("Connection failed to unknown reason.");
        return Unit.INSTANCE;
    }
}
