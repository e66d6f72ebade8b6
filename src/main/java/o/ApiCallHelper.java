/*
 * Wraps a remote API call as a pending result. execute runs the subclass's doExecute. Any
 * RemoteException is turned into a failed result with status code 8 through setFailedResult.
 * setFailedResult builds that result with createFailedResult, publishes it with setResult and then
 * calls the onResult hook. The constructor rejects a null client or descriptor before keeping the
 * descriptor and its client key.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

public class ApiCallHelper {

    public abstract static class BaseApiCall<R extends ApiResult, A extends ApiDescriptor.ApiOptions> extends PendingApiResult<R> {
        private final ApiDescriptor.ClientKey<A> client;
        private final ApiDescriptor<?> api;

        protected void onResult(R result) {
        }

        protected abstract void doExecute(A options) throws RemoteException;

        private void onRemoteFailure(RemoteException remoteException) {
            setFailedResult(new com.google.android.gms.common.api.Status(8, remoteException.getLocalizedMessage(), null));
        }

        public final void execute(A options) throws DeadObjectException {
            try {
                doExecute(options);
            } catch (DeadObjectException e) {
                onRemoteFailure(e);
                throw e;
            } catch (RemoteException e2) {
                onRemoteFailure(e2);
            }
        }

        public final void setFailedResult(com.google.android.gms.common.api.Status status) {
            // Precondition: this path only publishes failures, so a success status is rejected
            // before any result is built.
            Checks.checkArgument(!status.isSuccess(), "Failed result must not be success");
            R result = createFailedResult(status);
            setResult(result);
            onResult(result);
        }

        public BaseApiCall(ApiDescriptor<?> apiDescriptor, ApiClient apiClient) {
            super(Checks.requireNonNull(apiClient, "GoogleApiClient must not be null"));
            Checks.requireNonNull(apiDescriptor, "Api must not be null");
            this.client = apiDescriptor.getClientKey();
            this.api = apiDescriptor;
        }
    }
}
