/*
 * Parcelable result carrying a string list and an optional string, and reporting a status that
 * depends only on whether that string is present.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StringListResult extends ParcelableBase implements StatusResult {
    public static final Parcelable.Creator<StringListResult> CREATOR = new StringListResultCreator();
    private final List items;
    private final String value;

    public StringListResult(List items, String value) {
        this.items = items;
        this.value = value;
    }

    @Override
    public final com.google.android.gms.common.api.Status getStatus() {
        // A non-null value yields Status.a and a null one yields Status.write, whatever the list
        // holds.
        return this.value != null ? com.google.android.gms.common.api.Status.a : com.google.android.gms.common.api.Status.write;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        List list = this.items;
        int header = ParcelWriter.beginObjectHeader(parcel);
        // Items go in as field 1 and value as field 2, between the header opened by
        // beginObjectHeader and closed by finishObjectHeader.
        ParcelWriter.writeStringList(parcel, 1, list, false);
        ParcelWriter.writeString(parcel, 2, this.value, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
