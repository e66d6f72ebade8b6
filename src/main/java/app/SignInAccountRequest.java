/*
 * Parcelable request that carries an account, an integer mode and a signed-in account, tagged with
 * a format version. The public constructor always uses version 2, while the package-private one
 * accepts any version.
 */
package app;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountRequest extends ParcelableBase {
    public static final Parcelable.Creator<SignInAccountRequest> CREATOR = new SignInAccountRequestCreator();
    final int version;
    private final Account account;
    private final int mode;
    private final GoogleSignInAccount signInAccount;

    public SignInAccountRequest(Account account, int mode, GoogleSignInAccount googleSignInAccount) {
        this(2, account, mode, googleSignInAccount);
    }

    SignInAccountRequest(int version, Account account, int mode, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int version = this.version;
        // Fields go out under ids 1 to 4 inside an object header that is closed last, so a reader
        // must match these ids to restore the request.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        ParcelWriter.writeInt(parcel, 3, this.mode);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
