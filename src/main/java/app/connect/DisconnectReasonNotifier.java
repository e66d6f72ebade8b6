/*
 * Broadcasts a caller-supplied disconnect reason to each connection callback registered on the
 * connection, whereas DisconnectAllNotifier always sends a fixed message.
 */
package app.connect;

import com.welsavel.ignite.cl.aidl.client.callbacks.IConnectionCallback;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Tells every registered callback the given disconnect reason.
public final class DisconnectReasonNotifier extends Lambda<Unit> implements Function0<Unit> {
    public final java.lang.String $reason;
    public final IgniteServiceConnection this$0;
    
    public DisconnectReasonNotifier(IgniteServiceConnection $receiver, java.lang.String $reason) {
        super(0);
        this.this$0 = $receiver;
        this.$reason = $reason;
    }
    
    @java.lang.Override()
    public final Unit invoke() {
        CopyOnWriteArrayList<IConnectionCallback> connectionCallbacks = this$0.connectionCallbacks;
        java.lang.String reason = this.$reason;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so a callback that unregisters itself
        // inside onDisconnected neither breaks the loop nor causes others to be skipped.
        for (IConnectionCallback callback : connectionCallbacks) {
            callback.onDisconnected(reason);
        }
        return Unit.INSTANCE;
    }
}
