/*
 * Reports whether the device has a connected active network, using the host's context.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkConnectivityChecker extends BaseHelper {
    @Override // o.BaseHelper
    protected final boolean onInitialize() {
        return false;
    }

    public NetworkConnectivityChecker(Host host) {
        super(host);
    }

    public final boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo;
        // The base helper's initialization check must pass before the context is touched.
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) owner.getContext().getSystemService("connectivity");
        if (connectivityManager != null) {
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                activeNetworkInfo = null;
            }
        } else {
            activeNetworkInfo = null;
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
