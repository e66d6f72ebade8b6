/*
 * Defers one setPriority call on the service API held by the given IgniteServiceSafe. The message
 * and priority are captured at construction, so the call can run later.
 */
package app.connect;

import ignite.aidl.IgniteServiceAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Sends the message with its priority through the service API.
public final class AppActionDispatch extends Lambda<Unit> implements Function0<Unit> {
    public final IgniteServiceSafe $notifier;
    public final int $priority;
    public final java.lang.String $message;
    
    public AppActionDispatch(IgniteServiceSafe notifier, int priority, java.lang.String message) {
        super(0);
        this.$notifier = notifier;
        this.$priority = priority;
        this.$message = message;
    }
    
    @java.lang.Override()
    public final Unit invoke() {
        // The service field is read when invoke runs, not at construction, so the call uses
        // whatever the field holds at that moment.
        IgniteServiceAPI serviceApi = $notifier.service;
        int priority = $priority;
        serviceApi.setPriority($message, priority);
        return Unit.INSTANCE;
    }
}
