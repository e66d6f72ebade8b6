/*
 * Binder proxy that sends an onResult call to a remote service. It writes the interface token, the
 * listener's binder and an optional parameter object to a parcel, runs transaction 46 and rethrows
 * any exception the remote side reports.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;

final class ServiceProxy implements ResultListener {
    private final IBinder binder;

    @Override // o.ResultListener
    public final void onResult(Listener listener, Params connectionParams) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                // A null listener is sent as a null binder.
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                // The 1 or 0 marker tells the receiver whether parameter data follows.
                if (connectionParams != null) {
                    data.writeInt(1);
                    ParcelWriter.writeParcelable(connectionParams, data, 0);
                } else {
                    data.writeInt(0);
                }
                // Flags 0 make this a blocking call that waits for the reply parcel.
                this.binder.transact(46, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw statement is never reached by a returned
            // value.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    ServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    // Rethrows the binder's checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
