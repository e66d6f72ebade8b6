/*
 * Runnable that sends a bundle of default event parameters and a callback to the measurement
 * service obtained from the client. If no service is returned, or the remote call throws
 * RemoteException, it logs an error and returns without retrying.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class SendDefaultParamsTask implements Runnable {
    final Bundle params;
    final RequestMetadata callback;
    final MeasurementServiceClient connection;

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementService id = MeasurementServiceClient.getService(connection);
        // When no service is returned, the task logs and stops, so setDefaultEventParameters is
        // never called on null.
        if (id == null) {
            connection.host.logger().error().log("Failed to send default event parameters to service");
            return;
        }
        try {
            // never taken; keeps the RemoteException handler reachable
            if (false) {
                throw (RemoteException) null;
            }
            // The callback is checked before the remote call, so a missing callback is caught
            // locally rather than sent to the service.
            Checks.checkNotNull(this.callback);
            id.setDefaultEventParameters(this.params, this.callback);
        } catch (RemoteException e) {
            connection.host.logger().error().logWithValue("Failed to send default event parameters to service", e);
        }
    }

    SendDefaultParamsTask(MeasurementServiceClient connection, RequestMetadata metadata, Bundle bundle) {
        this.connection = connection;
        this.callback = metadata;
        this.params = bundle;
    }
}
