/*
 * Asks the connected RemoteService to reset data for a request, logging failures, then calls the
 * connector's addOnConfigurationChangedListener.
 */
package o;

import android.os.RemoteException;

final class ResetDataRunnable implements Runnable {

    ResetDataRunnable(ServiceConnector type, DataRequest request) {
        super();
        this.target = type;
        this.request = request;
    }

    @Override
    public final void run() {
        RemoteService service = ServiceConnector.getService(target);
        // Without a service the error is logged and the method returns early, so
        // addOnConfigurationChangedListener is skipped.
        if (service == null) {
            target.runtime.getLogger().error().log("Failed to reset data on the service: not connected to service");
            return;
        } else {
            try {
            NullChecks.checkNotNull(request);
                service.resetData(request);
            } catch (RemoteException remoteException) {
                target.runtime.getLogger().error().log("Failed to reset data on the service: remote exception", remoteException);
            }
        }
        // Reached after a successful reset or a caught RemoteException, but not when no service
        // was found.
        target.addOnConfigurationChangedListener();

    }

    final ServiceConnector target;
    final DataRequest request;
}
