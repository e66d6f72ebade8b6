/*
 * Binder interface for three service callbacks: registration with a binder and connection info, a
 * connection result with a bundle, and status changes.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
    void onCallbackRegistered(int statusCode, IBinder binder, ConnectionInfo connectionInfo);
    void onConnectionResult(int statusCode, IBinder binder, Bundle bundle);
    void onStatusChanged(int statusCode, Bundle bundle);
}
