/*
 * Runnable that keeps an event type, a name and a params string. When run, it passes them in that
 * order to the event logger reached through the service. The constructor takes the type before the
 * name.
 */
package o;

public final class LogEventTask implements Runnable {
    final String name;
    final EventType eventType;
    final String params;
    final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service;

    @Override // java.lang.Runnable
    public final void run() {
        this.service.zza.getEventLogger().logEvent(this.eventType, this.name, this.params);
    }

    public LogEventTask(com.google.android.gms.measurement.internal.AppMeasurementDynamiteService appMeasurementDynamiteService, EventType eventType, String name, String params) {
        this.service = appMeasurementDynamiteService;
        this.eventType = eventType;
        this.name = name;
        this.params = params;
    }
}
