/*
 * Rebuilds a VersionedPayload from a SafeParcel-encoded Parcel. It reads field headers until the
 * object's end, takes field 1 as the int and field 2 as a nested ParcelPayload, and skips any
 * other field.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionedPayloadCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ParcelPayload field;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, so a parcel holding only field 2 gives
        // VersionedPayload(0, payload). A repeated field keeps its last value.
        int i = 0;
        ParcelPayload payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
                field = payload;
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
                field = payload;
            } else {
                field = SafeParcelReader.createParcelable(parcel, header, ParcelPayload.CREATOR);
            }
            payload = field;
        }
        // Throws if reading stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionedPayload(i, payload);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new VersionedPayload[i];
    }
}
