/*
 * Runnable that stores a service, a dispatch target, two strings and a flag, and when run passes
 * the last four to the read method of the object returned by service.zza.addOnNewIntentListener().
 */
package o;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ListenerEventTask implements Runnable {
    final AppMeasurementDynamiteService service;
    final DispatchTarget target;
    final String origin;
    final String name;
    final boolean flag;

    @Override
    public final void run() {
        // The lookup through zza runs at execution time, not at construction, so it uses whatever
        // the service holds when the task runs.
        this.service.zza.addOnNewIntentListener().read(this.target, this.origin, this.name, this.flag);
    }

    public ListenerEventTask(AppMeasurementDynamiteService appMeasurementDynamiteService, DispatchTarget dispatchTarget, String origin, String name, boolean flag) {
        this.service = appMeasurementDynamiteService;
        this.target = dispatchTarget;
        this.origin = origin;
        this.name = name;
        this.flag = flag;
    }
}
