/*
 * Reads a Transport from a parcel in its string form and converts it with Transport.fromString. An
 * unsupported value is rethrown as an unchecked RuntimeException, since createFromParcel cannot
 * declare checked exceptions.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

public final class TransportCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        try {
            return Transport.fromString(readString);
        } catch (Transport.UnsupportedTransportException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Transport[size];
    }
}
