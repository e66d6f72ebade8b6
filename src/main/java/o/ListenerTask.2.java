/*
 * Runnable that, when run, gets the listener object from the service's zza and passes the stored
 * AdvertisingIdClient to its read().
 */
package o;

public final class ListenerTask implements Runnable {
    final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service;

    final AdvertisingIdClient client;

    public ListenerTask(com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service,
            AdvertisingIdClient advertisingIdClient) {
        this.service = service;
        this.client = advertisingIdClient;
    }

    public final void run() {
        // Nothing happens until run is called, so service and client are both used only at that
        // point.
        this.service.zza.addOnPictureInPictureModeChangedListener().read(this.client);
    }
}
