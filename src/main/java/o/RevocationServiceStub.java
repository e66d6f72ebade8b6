/*
 * Binder stub that maps incoming transaction codes onto abstract operations: code 1 calls
 * revokeAccess and code 2 calls signOut, and both return true. Any other code returns false
 * without reading the data parcel.
 */
package o;

import android.os.Parcel;

/**
 * Binder stub for the revocation service interface.
 */
public abstract class RevocationServiceStub extends BinderStub implements ServiceInterface {
    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                revokeAccess();
                break;

            case 2:
                signOut();
                break;

            default:
                return false;
        }

        return true;
    }
}
