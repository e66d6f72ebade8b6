/*
 * Receives incoming IGmsCallbacks binder transactions and unpacks each one into a call on the
 * matching abstract callback. Codes 1, 2 and 3 carry different argument layouts, and each handler
 * reads its arguments in the fixed order the sender wrote them. It then checks that no bytes
 * remain before it dispatches.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public abstract class GmsCallbacksStub extends BaseBinderStub implements GmsCallbacks {
    public GmsCallbacksStub() {
        // The descriptor passed to the base stub names the interface these transactions belong to.
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            int readInt = parcel.readInt();
            IBinder readStrongBinder = parcel.readStrongBinder();
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            // enforceNoDataAvail runs before the callback, so a parcel with extra trailing data is
            // refused before any callback runs.
            ParcelHelper.enforceNoDataAvail(parcel);
            onConnectionResult(readInt, readStrongBinder, bundle);
        } else if (i == 2) {
            int readInt2 = parcel.readInt();
            Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onStatusChanged(readInt2, bundle2);
        } else if (i != 3) {
            // An unrecognised code returns false with nothing written to the reply.
            return false;
        } else {
            int readInt3 = parcel.readInt();
            IBinder readStrongBinder2 = parcel.readStrongBinder();
            CallbackInfo callbackInfo = (CallbackInfo) ParcelHelper.readParcelable(parcel, CallbackInfo.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onCallbackRegistered(readInt3, readStrongBinder2, callbackInfo);
        }
        // The no-exception marker is written only after a handled callback returns normally.
        parcel2.writeNoException();
        return true;
    }
}
