/*
 * Turns one installation error into onError calls on the installation handler's callback. With an
 * application list, each application gets its own InstallationError copying the shared code,
 * message, task id and partner metadata. Without one, the error converts itself through
 * toInstallationError. The callback is read from the handler at each use and skipped when null, so
 * a null callback simply drops the reports.
 */
package app.command;

import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback;
import com.welsavel.ignite.cl.aidl.client.models.Application;
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress;
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse;
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError;
import com.welsavel.ignite.cl.aidl.internal.models.AIDLInstallationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Reports the error once per application, or once as a whole when there is no application list.
public final class InstallErrorNotifier extends Lambda<Unit> implements Function0<Unit> {
    public final InstallationResponseHandler this$0;
    public final AIDLInstallationError $error;
    
    public InstallErrorNotifier(InstallationResponseHandler $receiver, AIDLInstallationError $error) {
        super(0);
        this.$error = $error;
        this.this$0 = $receiver;
    }
    
    @java.lang.Override()
    public final Unit invoke() {
        Iterable applicationsList = this.$error.getApplicationsList();
        if (applicationsList != null) {
            com.welsavel.ignite.cl.aidl.client.models.error.Error error = this.$error;
            InstallationResponseHandler handler = this.this$0;
            // Example: an error listing two applications makes two onError calls, each carrying
            // one application. An empty list makes none, and it makes no whole-error report
            // either.
            for (Application application : (Iterable<Application>) applicationsList) {
                InstallationError installationError = new InstallationError(error.getCode(), error.getMessage(),
                        error.getTaskId(), error.getPartnerMetaData(), application, null);
                IResponseCallback<InstallationResponse, InstallationError, InstallationProgress> callback = handler.callback;
                if (callback != null) {
                    callback.onError(installationError);
                }
            }
        } else {
            IResponseCallback<InstallationResponse, InstallationError, InstallationProgress> callback = this.this$0.callback;
            if (callback != null) {
                // Reached only when getApplicationsList returns null, not when it returns an empty
                // list.
                callback.onError(this.$error.toInstallationError());
            }
        }
        return Unit.INSTANCE;
    }
}
