/*
 * Rebuilds a forType from a SafeParcel-encoded Parcel: it reads two int fields and a Bundle by
 * field id, then passes them to the forType constructor in that order.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class _configureGenerator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        int i = 0;
        int i2 = 0;
        // Fields may arrive in any order: id 1 sets i, id 2 sets i2 and id 3 sets the bundle.
        // Other ids are skipped, and any absent field stays 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int RemoteActionCompatParcelizer = SafeParcelReader.getFieldId(header);
            if (RemoteActionCompatParcelizer != 1) {
                if (RemoteActionCompatParcelizer != 2) {
                    if (RemoteActionCompatParcelizer != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                } else {
                    i2 = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws a parse error if reading stopped anywhere other than the end offset given in the
        // header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new forType(i, i2, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new forType[i];
    }
}
