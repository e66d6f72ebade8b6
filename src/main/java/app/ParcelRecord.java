/*
 * Parcelable record of three strings, a property, three entries, three long times and a flag.
 * writeToParcel emits each field under a fixed numeric id between a begin and a finish header.
 * ParcelRecordCreator reads the same ids back in any order and calls the eleven-argument
 * constructor, so an id changed on one side must change on the other.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecord extends ParcelableBase {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new ParcelRecordCreator();
    public String name;
    public EntryParcel secondEntry;
    public String label;
    public final EntryParcel firstEntry;
    public long firstTime;
    public final long secondTime;
    public final EntryParcel thirdEntry;
    public long time;
    public boolean flag;
    public PropertyParcel property;
    public String title;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is passed to finishObjectHeader once every field is written; ids
        // run from 2 to 12 and are independent of field declaration order.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeString(parcel, 3, this.title, false);
        ParcelWriter.writeParcelable(parcel, 4, this.property, i, false);
        ParcelWriter.writeLong(parcel, 5, this.time);
        ParcelWriter.writeBoolean(parcel, 6, this.flag);
        ParcelWriter.writeString(parcel, 7, this.label, false);
        ParcelWriter.writeParcelable(parcel, 8, this.firstEntry, i, false);
        ParcelWriter.writeLong(parcel, 9, this.firstTime);
        ParcelWriter.writeParcelable(parcel, 10, this.secondEntry, i, false);
        ParcelWriter.writeLong(parcel, 11, this.secondTime);
        ParcelWriter.writeParcelable(parcel, 12, this.thirdEntry, i, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    ParcelRecord(ParcelRecord other) {
        // Copies field by field after rejecting a null source; property and entry objects are
        // shared by reference, not cloned.
        Checks.checkNotNull(other);
        this.name = other.name;
        this.title = other.title;
        this.property = other.property;
        this.time = other.time;
        this.flag = other.flag;
        this.label = other.label;
        this.firstEntry = other.firstEntry;
        this.firstTime = other.firstTime;
        this.secondEntry = other.secondEntry;
        this.secondTime = other.secondTime;
        this.thirdEntry = other.thirdEntry;
    }

    ParcelRecord(String name, String title, PropertyParcel property, long time, boolean flag, String label, EntryParcel firstEntry, long firstTime, EntryParcel secondEntry, long secondTime, EntryParcel thirdEntry) {
        this.name = name;
        this.title = title;
        this.property = property;
        this.time = time;
        this.flag = flag;
        this.label = label;
        this.firstEntry = firstEntry;
        this.firstTime = firstTime;
        this.secondEntry = secondEntry;
        this.secondTime = secondTime;
        this.thirdEntry = thirdEntry;
    }
}
