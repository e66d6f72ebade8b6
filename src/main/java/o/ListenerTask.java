/*
 * Runnable that, when run, calls the single-argument read on the object returned by
 * service.zza.addOnNewIntentListener(), passing the stored dispatch target.
 */
package o;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ListenerTask implements Runnable {
    final AppMeasurementDynamiteService service;
    final DispatchTarget target;

    @Override
    public final void run() {
        this.service.zza.addOnNewIntentListener().read(this.target);
    }

    public ListenerTask(AppMeasurementDynamiteService appMeasurementDynamiteService, DispatchTarget dispatchTarget) {
        this.service = appMeasurementDynamiteService;
        this.target = dispatchTarget;
    }
}
