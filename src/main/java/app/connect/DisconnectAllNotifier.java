/*
 * Reports a fixed, generic failure message to each connection callback registered on the
 * connection at the moment invoke runs.
 */
package app.connect;

import com.welsavel.ignite.cl.aidl.client.callbacks.IConnectionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Tells every registered callback that the connection failed.
public final class DisconnectAllNotifier extends Lambda<Unit> implements Function0<Unit> {
    public final IgniteServiceConnection this$0;
    
    public DisconnectAllNotifier(IgniteServiceConnection $receiver) {
        super(0);
        this.this$0 = $receiver;
    }
    
    @java.lang.Override()
    public final Unit invoke() {
        // The list is a CopyOnWriteArrayList, so this loop walks a snapshot, and callbacks added
        // or removed meanwhile do not affect this pass.
        for (IConnectionCallback callback : this$0.connectionCallbacks) {
            callback.onDisconnected("Connection failed to unknown reason.");
        }
        return Unit.INSTANCE;
    }
}
