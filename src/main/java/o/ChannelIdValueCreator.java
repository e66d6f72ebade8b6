/*
 * Rebuilds a ChannelIdValue result from a single int read from the parcel, using
 * ChannelIdValue.write.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

public final class ChannelIdValueCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ChannelIdValue.a_2[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        try {
            return ChannelIdValue.write(readInt);
        } catch (ChannelIdValue.UnsupportedChannelIdValueTypeException e) {
            // createFromParcel can declare no checked exceptions, so an unsupported type is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
