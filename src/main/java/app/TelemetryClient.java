/*
 * Connects to the remote client-telemetry service, naming its descriptor and start action and
 * supplying features, a minimum APK version and extras built from its options. Binders are wrapped
 * in TelemetryServiceProxy, which callers such as LogTelemetryCall use to send data.
 * TelemetryClientBuilder creates instances, and the base ServiceClient receives the fixed value
 * 270.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryClient extends ServiceClient {
    private final TelemetryOptions extras;

    @Override
    public final ServiceFeature[] getFeatures() {
        return ClientFeatures.ALL;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match getServiceDescriptor; a same-process binder may return its
        // local interface here.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // Only an existing TelemetryServiceProxy is reused; any other local interface is ignored
        // and the binder gets a new proxy.
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final Bundle getExtras() {
        return this.extras.toBundle();
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    public TelemetryClient(Context context, Looper looper, ClientConfig config, TelemetryOptions options, ConnectionListener connectionListener, FailureListener failureListener) {
        super(context, looper, 270, config, connectionListener, failureListener);
        this.extras = options;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
