/*
 * Parcelable creator that rebuilds a SignInAccount from a safe-parcel. It reads field headers up
 * to the object's end, keeps fields 4, 7 and 8, skips the rest, and passes the collected values to
 * the SignInAccount constructor.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both strings start empty rather than null, so a missing field 4 or 8 reaches the
        // constructor as an empty string; the account stays null when field 7 is absent.
        String str = "";
        GoogleSignInAccount googleSignInAccount = null;
        String str2 = str;
        // Fields may arrive in any order, and a repeated field keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 4:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                case 8:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Verifies that reading ended exactly at the declared end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInAccount(str2, googleSignInAccount, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
