/*
 * Abstract Parcelable carrying a PendingIntent and a boolean flag, both supplied by subclasses.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class setDividerThickness implements Parcelable {
    public static final Parcelable.Creator<setDividerThickness> CREATOR = new setHorizontalPadding();

    abstract PendingIntent getPendingIntent();

    abstract boolean getFlag();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The PendingIntent goes first and the flag follows as 1 or 0, so a reader must take them
        // in that order.
        parcel.writeParcelable(getPendingIntent(), 0);
        parcel.writeInt(getFlag() ? 1 : 0);
    }
}
