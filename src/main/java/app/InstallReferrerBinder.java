/*
 * Binder contract for fetching an install referrer as a Bundle, with a service-side Stub and a
 * client-side Proxy. asInterface returns the local implementation when the binder lives in this
 * process; otherwise it wraps the binder in a Proxy. The Proxy writes the request bundle, runs the
 * transaction and reads the reply bundle. On the receiving side, onTransact decodes that request,
 * calls getInstallReferrer and writes the result.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface InstallReferrerBinder extends IInterface {
    Bundle getInstallReferrer(Bundle bundle);

    abstract class Stub extends BaseBinderStub implements InstallReferrerBinder {

        public static InstallReferrerBinder asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The descriptor must match the one the remote side registers; the lookup finds an
            // object only when the binder is local.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerBinder) {
                return (InstallReferrerBinder) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply) {
            // Only transaction code 1 is handled; any other code returns false so the transaction
            // is left unhandled.
            if (code != 1) {
                return false;
            }
            Bundle install_referrer = getInstallReferrer(ParcelCodec.readParcelable(data, Bundle.CREATOR));
            // The no-exception header goes before the payload, following the standard Parcel reply
            // layout.
            reply.writeNoException();
            ParcelCodec.writeResult(reply, install_referrer);
            return true;
        }

        public static class Proxy extends BaseBinderProxy implements InstallReferrerBinder {
            Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) {
                Parcel data = obtainRequest();
                ParcelCodec.writeArgument(data, bundle);
                Parcel reply = transactForReply(data);
                Bundle bundle2 = ParcelCodec.readParcelable(reply, Bundle.CREATOR);
                // The reply parcel is recycled once the bundle has been read out of it.
                reply.recycle();
                return bundle2;
            }
        }
    }
}
