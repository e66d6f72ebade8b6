/*
 * On connection, passes the binder through RemoteActionCompatParcelizer.read.al_, wraps it with
 * the component name in a setFilters, and hands that to aqY_.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class setAllCaps implements ServiceConnection {
    public abstract void aqY_(ComponentName componentName, setFilters client);

    @Override 
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        aqY_(componentName, new setFilters(RemoteActionCompatParcelizer.read.al_(binder), componentName) {
        });
    }
}
