/*
 * Wraps an IBinder to send Binder transactions tagged with a fixed interface descriptor. A caller
 * first gets a Parcel from newRequestParcel, which writes the descriptor token, then fills it and
 * passes it to transactForResult or transactOneway. Both of those recycle the parcel, so it must
 * not be used again afterward.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface
{
    private final String descriptor;
    private final IBinder remote;
    
    public final Parcel newRequestParcel() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }
    
    public final void transactForResult(final int code, final Parcel parcel) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            // Rethrows, as a local exception, any exception that the remote side wrote into the
            // reply.
            reply.readException();
        }
        finally {
            parcel.recycle();
            reply.recycle();
        }
    }
    
    public final void transactOneway(final int code, final Parcel parcel) {
        try {
            // Flag 1 marks a one-way call, so no reply parcel is passed and the call does not wait
            // for the remote side.
            this.remote.transact(code, parcel, null, 1);
        }
        catch (final RemoteException e) {
            // The checked RemoteException escapes without being declared.
            throw sneakyThrow(e);
        }
        finally {
            parcel.recycle();
        }
    }
    
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    
    public RemoteProxy(final IBinder remote, final String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
    
    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
