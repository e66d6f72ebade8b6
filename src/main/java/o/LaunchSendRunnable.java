/*
 * Sends an app-launch payload to the owner's current analytics service when run. If no service is
 * available, it logs that the data was discarded and sends nothing.
 */
package o;

import android.os.RemoteException;

/**
 * Sends the app launch event to the measurement service.
 */
final class LaunchSendRunnable implements Runnable {
    final _isIntType owner;
    final forNumber payload;

    @Override
    public final void run() {
        final _isIntType client = owner;
        final _typeIdDef analyticsService = _isIntType.IconCompatParcelizer(client);
        // Without a service, the payload is not retried or queued. It is dropped after the log
        // message.
        if (analyticsService == null) {

            client.PlaybackStateCompatCustomAction.u_().write()
                    .RemoteActionCompatParcelizer("Discarding data. Failed to send app launch");

        } else {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                withAdditionalSerializers.read(payload);
                // The follow-up calls on the owner run only after this write returns. If a
                // RemoteException is thrown, they are skipped and the exception is logged instead.
                analyticsService.write(payload);
                owner.PlaybackStateCompatCustomAction.access100().MediaDescriptionCompat();
                owner.a(analyticsService, null, payload);
                owner.addOnConfigurationChangedListener();
            } catch (RemoteException e) {
                owner.PlaybackStateCompatCustomAction.u_().write()
                        .a("Failed to send app launch to the service", e);
            }
        }
    }

    LaunchSendRunnable(final _isIntType owner, final forNumber evt) {
        this.owner = owner;
        payload = evt;
    }
}
