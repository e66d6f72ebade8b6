/*
 * Parcelable creator that rebuilds a PublicKeyCredentialType from the string written to the
 * parcel.
 */
package shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;

public final class PublicKeyCredentialTypeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String value = parcel.readString();
        try {
            return PublicKeyCredentialType.fromString(value);
        } catch (PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException e) {
            // An unrecognized string becomes an unchecked exception, so unparcelling fails instead
            // of yielding null.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialType[i];
    }
}
