/*
 * Builds TelemetryClient instances for the service API; the untyped options argument is cast to
 * TelemetryOptions, so any other non-null type throws ClassCastException.
 */
package app;

import android.content.Context;
import android.os.Looper;

final class TelemetryClientBuilder extends ServiceApi.ClientBuilder {
    TelemetryClientBuilder() {
    }

    @Override
    public final ServiceApi.Client createService(Context context, Looper looper, ClientConfig config, Object obj, ConnectionListener connectionListener, FailureListener failureListener) {
        return new TelemetryClient(context, looper, config, (TelemetryOptions) obj, connectionListener, failureListener);
    }
}
