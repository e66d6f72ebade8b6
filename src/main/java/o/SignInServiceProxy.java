/*
 * Sends sign-in and sign-out requests over a binder. Each method writes the callback interface and
 * then the options into a data parcel, and sends it with that method's own transaction code.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceProxy extends BaseServiceProxy implements IInterface {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    public final void signOut(SignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel parcel = obtainData();
        // Callbacks are written before the options because a parcel is read back in write order.
        // Swapping the two writes would make the receiving side misread both values.
        ParcelWriter.writeBinderInterface(parcel, callbacks);
        ParcelWriter.writeParcelable(parcel, googleSignInOptions);
        sendTransaction(103, parcel);
    }

    public final void signIn(SignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelWriter.writeBinderInterface(parcel, callbacks);
        ParcelWriter.writeParcelable(parcel, googleSignInOptions);
        sendTransaction(102, parcel);
    }
}
