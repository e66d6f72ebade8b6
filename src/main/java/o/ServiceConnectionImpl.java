/*
 * Receives the platform's bind callbacks for one ServiceConnectionManager and logs each with the
 * component name. It does no state change itself: it posts a task to the manager's handler, so
 * connects and disconnects are applied on that handler's thread in the order they were posted.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionImpl implements ServiceConnection {
    /**
     * Owning manager, whose logger and handler every callback uses.
     */
    final ServiceConnectionManager owner;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceConnectionManager.getLogger(this.owner).info("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        this.owner.getHandler().post(new ServiceConnectedTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceConnectionManager.getLogger(this.owner).info("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        this.owner.getHandler().post(new o.ServiceDisconnectedTask(this));
    }

    ServiceConnectionImpl(ServiceConnectionManager manager) {
        owner = manager;
    }
}
