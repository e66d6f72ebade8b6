/*
 * Immutable session record of eight values (start and end times, an enabled flag, four strings and
 * an extras Bundle) that can be sent through a Parcel. writeToParcel stores each value under field
 * ids 1 to 8 inside one SafeParcel header.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionParams extends AbstractParcelable {
    /**
     * MapCreator is the Parcelable.Creator for this type, so its field ids must match those
     * written below.
     */
    public static final Parcelable.Creator<SessionParams> CREATOR = new MapCreator();
    public final long endTime;
    public final boolean enabled;
    public final Bundle extras;
    public final String name;
    public final String origin;
    public final long startTime;
    public final String tag;
    public final String token;

    public SessionParams(long startTime, long endTime, boolean enabled, String name, String origin, String tag, Bundle extras, String token) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.name = name;
        this.origin = origin;
        this.tag = tag;
        this.extras = extras;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here lets finishObjectHeader record the total length, so every
        // field must be written before that call.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.startTime);
        SafeParcelWriter.writeLong(parcel, 2, this.endTime);
        SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
        SafeParcelWriter.writeString(parcel, 4, this.name, false);
        SafeParcelWriter.writeString(parcel, 5, this.origin, false);
        SafeParcelWriter.writeString(parcel, 6, this.tag, false);
        // With false, null strings or a null extras Bundle are left out instead of being written
        // as explicit nulls.
        SafeParcelWriter.writeBundle(parcel, 7, this.extras, false);
        SafeParcelWriter.writeString(parcel, 8, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
