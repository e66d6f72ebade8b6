/*
 * Immutable record of nine values (a version code, three ints, two longs, two strings and a
 * status) that can be sent through a Parcel. writeToParcel writes each value under its own field
 * id, 1 to 9, inside one SafeParcel object header, and CREATOR is the Parcelable.Creator that
 * builds instances from parcels.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class NonPojoParcelable extends AbstractParcelable {
    /**
     * NonPojoCreator builds instances from parcels, so the field ids it expects must match the ids
     * used in writeToParcel.
     */
    public static final Parcelable.Creator<NonPojoParcelable> CREATOR = new NonPojoCreator();
    private final int id;
    private final long deadline;
    private final int flags;
    private final String title;
    private final int type;
    private final int versionCode;
    private final String subtitle;
    private final long timestamp;
    private final int status;

    public NonPojoParcelable(int versionCode, int id, int type, long timestamp, long deadline, String title, String subtitle, int flags, int status) {
        this.versionCode = versionCode;
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.deadline = deadline;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int versionCode = this.versionCode;
        // beginObjectHeader returns the header's position, and finishObjectHeader uses it to
        // record the total length, so every field write must fall between the two calls.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.id);
        SafeParcelWriter.writeInt(parcel, 3, this.type);
        SafeParcelWriter.writeLong(parcel, 4, this.timestamp);
        SafeParcelWriter.writeLong(parcel, 5, this.deadline);
        // Passing false means a null title or subtitle is left out of the parcel rather than
        // written as an explicit null entry.
        SafeParcelWriter.writeString(parcel, 6, this.title, false);
        SafeParcelWriter.writeString(parcel, 7, this.subtitle, false);
        SafeParcelWriter.writeInt(parcel, 8, this.flags);
        SafeParcelWriter.writeInt(parcel, 9, this.status);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
