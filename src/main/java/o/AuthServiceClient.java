/*
 * Configures a client for a bound remote authentication service. It names the start action and the
 * interface descriptor, wraps the returned binder in a proxy, builds request extras from the
 * options, and reports when a signed-in account is needed.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

public final class AuthServiceClient extends BaseServiceClient {
    private final Bundle extras;

    public AuthServiceClient(Context context, Looper looper, ClientConfig clientSettings, AuthOptions authApiOptions, ConnectionListener connectionCallbacks, ConnectionFailureListener onConnectionFailedListener) {
        super(context, looper, 16, clientSettings, connectionCallbacks, onConnectionFailedListener);
        Bundle bundle;
        if (authApiOptions == null) {
            bundle = new Bundle();
        } else {
            bundle = authApiOptions.copyBundle();
        }
        // A null options object yields an empty Bundle rather than a null one.
        this.extras = bundle;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }

    @Override
    public final boolean requiresSignIn() {
        ClientConfig clientSettings = getClientConfig();
        // True only when an account name is set and the config lists at least one scope for the
        // auth API. An empty name or an empty scope set gives false.
        return !TextUtils.isEmpty(clientSettings.getAccountName()) && !clientSettings.getScopesFor(AuthApis.AUTH_API).isEmpty();
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        IInterface iInterface = null;
        if (iBinder == null) {
            return null;
        }
        // Must match getServiceDescriptor. A binder in the same process returns its local
        // interface, which is reused if it is already the proxy type; otherwise a new proxy wraps
        // the binder.
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
        if (local instanceof AuthServiceProxy) {
            iInterface = (AuthServiceProxy) local;
        } else {
            iInterface = new AuthServiceProxy(iBinder);
        }
        return iInterface;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final Bundle getRequestExtras() {
        // Returns the held Bundle itself, so a caller's changes persist into later requests.
        return this.extras;
    }
}
