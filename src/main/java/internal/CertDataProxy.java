/*
 * Client-side binder proxy for the ICertData interface: each call sends an empty request with a
 * transaction code, reads one value from the reply and recycles the reply parcel.
 */
package internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends BaseBinderProxy implements CertData {
    CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getVersion() throws RemoteException {
        // Code 2 answers with a single int, which must be read before recycle() returns the parcel
        // to the pool.
        Parcel reply = transact(2, obtainRequest());
        int i = reply.readInt();
        reply.recycle();
        return i;
    }

    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        Parcel reply = transact(1, obtainRequest());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
