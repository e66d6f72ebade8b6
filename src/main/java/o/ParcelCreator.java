/*
 * Parcelable.Creator that reads a ParcelPayload from a SafeParcel-encoded Parcel. It loops over
 * tagged fields up to the end offset from the header, keeps the four known ids, and skips all
 * others. Fields that are absent keep their defaults: null for the string and binder, false for
 * the flags.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator<ParcelPayload> {
    @Override // android.os.Parcelable.Creator
    public final ParcelPayload createFromParcel(Parcel parcel) {
        boolean firstFlag = false;
        // Returns the absolute position where this object's data ends; the loop below must stop
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        boolean secondFlag = false;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids are 1 for the text, 2 for the binder, and 3 and 4 for the two flags. If an
            // id repeats, the last value read wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Skipping unknown ids lets newer writers add fields without breaking this reader.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not finish exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelPayload(text, binder, firstFlag, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final ParcelPayload[] newArray(int size) {
        return new ParcelPayload[size];
    }
}
