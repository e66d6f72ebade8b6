/*
 * Abstract callback for one API call: a subclass runs the call against an ApiClient in execute and
 * reports through onSuccess, onError or onFailure, with the static helper turning a
 * RemoteException into a Status.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

public abstract class ApiCallback {
    public final int resultCode;

    /** Wraps a remote exception into a status with code 19. */
    static com.google.android.gms.common.api.Status statusFromRemoteException(RemoteException e) {
        // The message is the exception's simple class name, a colon, then its localized message,
        // which string concatenation renders as "null" when the exception carries none.
        String message = e.getClass().getSimpleName() + ": " + e.getLocalizedMessage();
        return new com.google.android.gms.common.api.Status(19, message);
    }

    public ApiCallback(int clientLibraryVersion) {
        this.resultCode = clientLibraryVersion;
    }

    public abstract void onSuccess(SuccessResult successResult, boolean flag);

    public abstract void onError(Exception exception);

    public abstract void onFailure(com.google.android.gms.common.api.Status status);

    public abstract void execute(ApiClient apiClient) throws DeadObjectException;
}
