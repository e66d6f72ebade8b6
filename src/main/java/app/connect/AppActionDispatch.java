package app.connect;

import ignite.aidl.IgniteServiceAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o.PlatformUtils;

// Sends the message with its priority through the service API.
public final class AppActionDispatch extends PlatformUtils implements Function0 {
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
    public final java.lang.Object invoke() {
        // The service API is read from the notifier when this runs, not when it is built. The
        // priority is passed through unchanged.
        IgniteServiceAPI serviceApi = $notifier.serviceApi;
        int priority = $priority;
        serviceApi.send($message, priority);
        return Unit.INSTANCE;
    }
}
