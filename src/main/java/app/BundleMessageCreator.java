/*
 * Reads and writes BundleMessage in the safe-parcel layout: an object header that records where
 * the object ends, then tagged fields. writeHolder writes the bundle as field 2, and
 * parseFromParcel scans fields up to the recorded end, keeps field 2 and skips every other id, so
 * both sides must use the same id.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class BundleMessageCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return parseFromParcel(parcel);
    }

    public BundleMessage parseFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A parcel with no field 2 leaves bundle null, and the message is then built with a
            // null bundle.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleMessage(bundle);
    }

    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }

    public BundleMessage[] createArray(int i) {
        return new BundleMessage[i];
    }

    static void writeHolder(BundleMessage message, Parcel dest, int i) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeBundle(dest, 2, message.bundle, false);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
