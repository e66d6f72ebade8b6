/*
 * Rebuilds a ValidatedParameter from a safe-parcel encoding. The object header gives the end
 * position, and fields are read by id until that end is reached. Ids 1 to 5 map in order to the
 * constructor's five arguments, so a field that is absent keeps its default of 0, null or false.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValidatedParameterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position where this object's fields stop. The loop below uses
        // it as its bound.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        boolean flag2 = false;
        boolean flag3 = false;
        int i = 0;
        ResultParcel resultParcel = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    resultParcel = SafeParcelReader.createParcelable(parcel, header, ResultParcel.CREATOR);
                    break;
                case 4:
                    flag2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    flag3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length, so fields added by a newer
                    // writer do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at end, for example when a field's length was
        // malformed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ValidatedParameter(i, iBinder, resultParcel, flag2, flag3);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size with every slot null.
        return new ValidatedParameter[size];
    }
}
