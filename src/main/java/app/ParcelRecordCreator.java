/*
 * Rebuilds a ParcelRecord from a Parcel written by ParcelRecord.writeToParcel. createFromParcel
 * reads the object's header to find where its data ends. It then reads one tagged field at a time
 * up to that position, stores each by its id and skips ids it does not know. Finally it passes all
 * eleven values to the ParcelRecord constructor. newArray lets Android allocate typed arrays of
 * records.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End offset of this object's data in the parcel; the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults are kept for fields absent from the parcel: a record written without id 5
        // comes back with time 0, and missing strings or entries stay null.
        String name = null;
        String title = null;
        PropertyParcel property = null;
        long time = 0;
        boolean flag = false;
        String label = null;
        EntryParcel firstEntry = null;
        long firstTime = 0;
        EntryParcel secondEntry = null;
        long secondTime = 0;
        EntryParcel thirdEntry = null;
        while (parcel.dataPosition() < end) {
            // Each header yields the field id used by the switch, and the same header is passed to
            // the read call so it reads that field.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    property = SafeParcelReader.createParcelable(parcel, header, PropertyParcel.CREATOR);
                    break;
                case 5:
                    time = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    firstEntry = SafeParcelReader.createParcelable(parcel, header, EntryParcel.CREATOR);
                    break;
                case 9:
                    firstTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    secondEntry = SafeParcelReader.createParcelable(parcel, header, EntryParcel.CREATOR);
                    break;
                case 11:
                    secondTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    thirdEntry = SafeParcelReader.createParcelable(parcel, header, EntryParcel.CREATOR);
                    break;
                default:
                    // Unknown ids are stepped over rather than rejected, so data carrying extra
                    // fields still loads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms reading finished exactly at the end offset found from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(name, title, property, time, flag, label, firstEntry, firstTime, secondEntry, secondTime, thirdEntry);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }
}
