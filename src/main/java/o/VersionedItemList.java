/*
 * A parcelable pair of a fixed version and a growable item list, written as safe-parcel fields 1
 * and 2. The list may start as null and is created on the first addItem.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VersionedItemList extends SafeParcelBase {
    public static final Parcelable.Creator<VersionedItemList> CREATOR = new VersionedItemListCreator();
    private final int version;
    private List items;

    public VersionedItemList(int version, List list) {
        this.version = version;
        this.items = list;
    }

    public final void addItem(ItemEntry itemEntry) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(itemEntry);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        // The item list goes out as field 2, and it may be null when nothing was ever added.
        ParcelWriter.writeTypedList(parcel, 2, this.items, false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * Returns the live list, or null, with no copy made, so callers' changes show up in later
     * writes.
     */
    public final List getItems() {
        return this.items;
    }
}
