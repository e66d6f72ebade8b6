/*
 * A binder interface that exposes an integer version and an object wrapper. Either call may throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ObjectWrapperSource extends IInterface {
    int getVersion() throws RemoteException;

    IObjectWrapper getWrapper() throws RemoteException;
}
