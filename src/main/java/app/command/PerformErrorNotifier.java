/*
 * Turns one perform-action error into onError calls on the command handler's callback. That
 * callback is typed for the general Error, so the InstallationError values built here are passed
 * as that supertype. With an application list, each application gets its own InstallationError
 * carrying the shared code, message, task id and partner metadata. Without one, the error converts
 * itself through toInstallationError. The callback is read from the handler at each use and
 * skipped when null.
 */
package app.command;

import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback;
import com.welsavel.ignite.cl.aidl.client.models.Application;
import com.welsavel.ignite.cl.aidl.client.models.PerformActionResponse;
import com.welsavel.ignite.cl.aidl.client.models.Progress;
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError;
import com.welsavel.ignite.cl.aidl.internal.models.AIDLInstallationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Reports the error once per application, or once as a whole when there is no application list.
public final class PerformErrorNotifier extends Lambda<Unit> implements Function0<Unit> {
    public final AIDLInstallationError $error;
    public final CommandResponseHandler this$0;
    
    public PerformErrorNotifier(CommandResponseHandler $receiver, AIDLInstallationError $error) {
        super(0);
        this.$error = $error;
        this.this$0 = $receiver;
    }
    
    @java.lang.Override()
    public final Unit invoke() {
        Iterable applicationsList = this.$error.getApplicationsList();
        if (applicationsList != null) {
            com.welsavel.ignite.cl.aidl.client.models.error.Error error = this.$error;
            CommandResponseHandler handler = this.this$0;
            // Example: three listed applications give three onError calls, one per application,
            // while an empty list gives none.
            for (Application application : (Iterable<Application>) applicationsList) {
                InstallationError installationError = new InstallationError(error.getCode(), error.getMessage(),
                        error.getTaskId(), error.getPartnerMetaData(), application, null);
                IResponseCallback<PerformActionResponse, com.welsavel.ignite.cl.aidl.client.models.error.Error, Progress> callback = handler.callback;
                if (callback != null) {
                    callback.onError(installationError);
                }
            }
        } else {
            IResponseCallback<PerformActionResponse, com.welsavel.ignite.cl.aidl.client.models.error.Error, Progress> callback = this.this$0.callback;
            if (callback != null) {
                // Taken only when getApplicationsList returns null, not when the list is empty.
                callback.onError(this.$error.toInstallationError());
            }
        }
        return Unit.INSTANCE;
    }
}
