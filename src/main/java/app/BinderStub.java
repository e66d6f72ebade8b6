/*
 * Binder that attaches itself as its own local interface under the given descriptor and passes
 * incoming transactions on to dispatchTransact.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder
    implements IInterface
{
    public BinderStub(String str)
    {
        attachInterface(this, str);
    }
    protected boolean dispatchTransact(int i, Parcel parcel, Parcel reply, int j)
    {
        throw null;
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel reply, int j) throws RemoteException
    {
        // Codes above 0xffffff go to Binder's own handling first; only lower codes have their
        // interface token checked against this descriptor.
        if(i > 0xffffff)
        {
            if(super.onTransact(i, parcel, reply, j))
                return true;
        } else
        {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(i, parcel, reply, j);
    }
}
