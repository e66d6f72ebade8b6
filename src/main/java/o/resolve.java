/*
 * Rebuilds a withIgnorableProperties object from a safe-parcel by reading tagged fields until the
 * object's end position. Ids 1 to 6 map to a string, two booleans, a binder and two more booleans.
 * Fields that are missing keep null or false.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class resolve implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        IBinder iBinder = null;
        boolean readBoolean4 = false;
        String str = null;
        boolean readBoolean3 = false;
        boolean readBoolean2 = false;
        boolean readBoolean = false;
        // The return value is the parcel position where this object's data ends; the loop must not
        // read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    readBoolean = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    readBoolean2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    readBoolean3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    readBoolean4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped by their header length, so data written with extra
                // fields still parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading stopped anywhere other than the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field-id order 1 to 6.
        return new withIgnorableProperties(str, readBoolean, readBoolean2, iBinder, readBoolean3, readBoolean4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new withIgnorableProperties[size];
    }
}
