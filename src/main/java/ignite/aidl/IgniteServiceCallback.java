/*
 * Defines the callback interface that is passed along with IgniteServiceAPI calls, together with
 * both binder ends. A caller subclasses Stub and hands it to those methods. On the receiving side,
 * asInterface wraps the binder, giving back the local object within the same process or a Proxy2
 * otherwise. Stub.onTransact decodes a single string for each of five codes and dispatches to the
 * matching method. Proxy2 sends only onResult over the binder; its other four methods have empty
 * bodies.
 */
package ignite.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IgniteServiceCallback extends IInterface {
    void onStop(String result);
    void onStart(String result);
    void onError(String errorMessage);
    void onProgress(String result);
    /**
     * The only method here that declares RemoteException, because Proxy2.onResult lets a transact
     * failure propagate as that checked exception.
     */
    void onResult(final String jsonResult) throws RemoteException;

    abstract class Stub extends Binder implements IgniteServiceCallback {
        public static final int noFlags = 0;

        /**
         * Must equal the descriptor the peer uses; onTransact checks it for every dispatched code.
         */
        private static final String IGNITE_SERVICE_CALLBACK_BINDER_TOKEN = "com.welsavel.ignite.cl.aidl.IIgniteServiceCallback";

        /**
         * onTransact dispatches on these numbers alone, so the sending side must use the same code
         * for each method.
         */
        static final int TRANSACTION_onStart = 1;
        static final int TRANSACTION_onProgress = 2;
        static final int TRANSACTION_onError = 3;
        static final int TRANSACTION_onStop = 4;
        static final int TRANSACTION_onResult = 5;

        public Stub() {
            attachInterface(this, IGNITE_SERVICE_CALLBACK_BINDER_TOKEN);
        }

        /**
         * Null in gives null out, which is how an omitted callback arrives. queryLocalInterface
         * returns the object registered by the Stub constructor only when the binder lives in this
         * process, so same-process calls reach the Stub directly. The instanceof check stops a
         * different interface registered under the same descriptor from being cast.
         */
        public static IgniteServiceCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(IGNITE_SERVICE_CALLBACK_BINDER_TOKEN);
            if (((iin != null) && (iin instanceof IgniteServiceCallback))) {
                return ((IgniteServiceCallback) iin);
            }
            return new IgniteServiceCallback.Stub.Proxy2(obj);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        /**
         * Each case reads exactly one string, which may be null, passes it to the subclass method,
         * and then writes an empty exception header.
         */
        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(IGNITE_SERVICE_CALLBACK_BINDER_TOKEN);
                    return true;
                }
                case TRANSACTION_onResult: {
                    data.enforceInterface(IGNITE_SERVICE_CALLBACK_BINDER_TOKEN);
                    String result = data.readString();
                    onResult(result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onStart:{
                    data.enforceInterface(IGNITE_SERVICE_CALLBACK_BINDER_TOKEN);
                    String result = data.readString();
                    onStart(result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError:{
                    data.enforceInterface(IGNITE_SERVICE_CALLBACK_BINDER_TOKEN);
                    String errorMessage= data.readString();
                    onError(errorMessage);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onProgress:{
                    data.enforceInterface(IGNITE_SERVICE_CALLBACK_BINDER_TOKEN);
                    String result = data.readString();
                    onProgress(result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onStop:{
                    data.enforceInterface(IGNITE_SERVICE_CALLBACK_BINDER_TOKEN);
                    String result = data.readString();
                    onStop(result);
                    reply.writeNoException();
                    return true;
                }
                default:
                    break;
            }
            // Unlisted codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);

        }

        /**
         * Wraps a remote callback binder; asInterface creates it for binders that live in another
         * process.
         */
        public static final class Proxy2 implements IgniteServiceCallback {
            public final IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            public void onStop(final String result){}

            public void onStart(final String result){}

            public void onError(final String result){}

            public void onProgress(final String result){}

            @Override
            public final void onResult(final String jsonString) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IGNITE_SERVICE_CALLBACK_BINDER_TOKEN);
                    data.writeString(jsonString);
                    // Blocks until the receiving Stub's onResult returns and its reply is written.
                    remote.transact(TRANSACTION_onResult, data, reply, noFlags);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
