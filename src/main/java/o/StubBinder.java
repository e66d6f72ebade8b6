/*
 * A Binder that is also its own IInterface; both overridden methods execute throw null, which
 * raises a NullPointerException.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

// Placeholder binder: every call throws.
public class StubBinder extends Binder implements IInterface {
    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        throw null;
    }
}
