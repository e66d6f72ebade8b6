/*
 * Defers one error report as a zero-argument function. The callback and the error are captured at
 * construction, and each run of invoke delivers the same error again, so running it twice reports
 * twice.
 */
package app.command;

import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Passes the error to the callback.
public final class ErrorNotifier extends Lambda<Unit> implements Function0<Unit> {
    public final IResponseCallback<?, com.welsavel.ignite.cl.aidl.client.models.error.Error, ?> $callback;
    public final com.welsavel.ignite.cl.aidl.client.models.error.Error $err;
    
    public ErrorNotifier(IResponseCallback<?, com.welsavel.ignite.cl.aidl.client.models.error.Error, ?> $callback,
            com.welsavel.ignite.cl.aidl.client.models.error.Error $err) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$callback = $callback;
        this.$err = $err;
    }
    
    @java.lang.Override()
    public final Unit invoke() {
        $callback.onError($err);
        return Unit.INSTANCE;
    }
}
