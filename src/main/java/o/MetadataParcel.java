/*
 * Carries a set of metadata values as an immutable Parcelable. writeToParcel writes every field
 * under its own numeric id between a begin and finish header call, in id order rather than
 * declaration order; CREATOR gives Android the way back from a parcel. Two package-private
 * constructors build instances: one stores each argument as given, the other checks the id,
 * normalizes an empty name to null and fixes legacyId and note.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class MetadataParcel extends BaseParcelable {
    /**
     * Android's Parcelable contract needs this static CREATOR; it is the object that turns a
     * parcel back into a MetadataParcel.
     */
    public static final Parcelable.Creator<MetadataParcel> CREATOR = new MetadataParcelCreator();
    public final String id;
    public final String name;
    public final boolean isActive;
    public final String title;
    public final String category;
    public final String description;
    public final String tag;
    public final String note;
    public final String label;
    public final String iconUrl;
    public final List items;
    public final String imageUrl;
    public final int level;
    public final long updatedAt;
    public final long createdAt;
    public final long expiresAt;
    public final boolean isLocked;
    public final boolean isEnabled;
    public final boolean isHidden;
    /**
     * A boxed Boolean, so unlike the primitive flags it can be null, and it is written with
     * writeBooleanObject rather than writeBoolean.
     */
    public final Boolean isFavorite;
    @Deprecated
    public final long legacyId;
    public final String subtitle;
    public final long sortOrder;
    public final long count;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginObjectHeader must be handed unchanged to finishObjectHeader at the
        // end, and every field must be written between the two calls. Ids 1, 17 and 20 are not
        // used; changing an id or a field's write method changes the parcel layout seen by
        // anything reading it.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.id, false);
        ParcelWriter.writeString(parcel, 3, this.name, false);
        ParcelWriter.writeString(parcel, 4, this.label, false);
        ParcelWriter.writeString(parcel, 5, this.subtitle, false);
        ParcelWriter.writeLong(parcel, 6, this.createdAt);
        ParcelWriter.writeLong(parcel, 7, this.updatedAt);
        ParcelWriter.writeString(parcel, 8, this.iconUrl, false);
        ParcelWriter.writeBoolean(parcel, 9, this.isActive);
        ParcelWriter.writeBoolean(parcel, 10, this.isEnabled);
        ParcelWriter.writeLong(parcel, 11, this.expiresAt);
        ParcelWriter.writeString(parcel, 12, this.imageUrl, false);
        ParcelWriter.writeLong(parcel, 13, this.legacyId);
        ParcelWriter.writeLong(parcel, 14, this.sortOrder);
        ParcelWriter.writeInt(parcel, 15, this.level);
        ParcelWriter.writeBoolean(parcel, 16, this.isHidden);
        ParcelWriter.writeBoolean(parcel, 18, this.isLocked);
        ParcelWriter.writeString(parcel, 19, this.category, false);
        ParcelWriter.writeBooleanObject(parcel, 21, this.isFavorite, false);
        ParcelWriter.writeLong(parcel, 22, this.count);
        ParcelWriter.writeList(parcel, 23, this.items, false);
        ParcelWriter.writeString(parcel, 24, this.note, false);
        ParcelWriter.writeString(parcel, 25, this.title, false);
        ParcelWriter.writeString(parcel, 26, this.description, false);
        ParcelWriter.writeString(parcel, 27, this.tag, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Stores every argument as given, with no checks; note that expiresAt is the tenth parameter
     * here but the fourth in the other constructor, so callers must match the overload they mean.
     */
    MetadataParcel(String id, String name, String label, String subtitle, long createdAt, long updatedAt, String iconUrl, boolean isActive, boolean isEnabled, long expiresAt, String imageUrl, long legacyId, long sortOrder, int level, boolean isHidden, boolean isLocked, String category, Boolean isFavorite, long count, List items, String note, String title, String description, String tag) {
        this.id = id;
        this.name = name;
        this.label = label;
        this.expiresAt = expiresAt;
        this.subtitle = subtitle;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.iconUrl = iconUrl;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.imageUrl = imageUrl;
        this.legacyId = legacyId;
        this.sortOrder = sortOrder;
        this.level = level;
        this.isHidden = isHidden;
        this.isLocked = isLocked;
        this.category = category;
        this.isFavorite = isFavorite;
        this.count = count;
        this.items = items;
        this.note = note;
        this.title = title;
        this.description = description;
        this.tag = tag;
    }

    // legacyId and note are not taken from the arguments here
    MetadataParcel(String id, String name, String label, long expiresAt, String subtitle, long createdAt, long updatedAt, String iconUrl, boolean isActive, boolean isEnabled, String imageUrl, long legacyId, long sortOrder, int level, boolean isHidden, boolean isLocked, String category, Boolean isFavorite, long count, List items, String note, String title, String description, String tag) {
        // The id is passed to Checks.checkNotEmpty before any field is assigned.
        Checks.checkNotEmpty(id);
        this.id = id;
        // TextUtils.isEmpty is true for null and for a zero-length string, so both become null;
        // for example "x" is kept and "" is stored as null.
        this.name = !TextUtils.isEmpty(name) ? name : null;
        this.label = label;
        this.expiresAt = expiresAt;
        this.subtitle = subtitle;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.iconUrl = iconUrl;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.imageUrl = imageUrl;
        this.legacyId = 0;
        this.sortOrder = sortOrder;
        this.level = level;
        this.isHidden = isHidden;
        this.isLocked = isLocked;
        this.category = category;
        this.isFavorite = isFavorite;
        this.count = count;
        this.items = items;
        // Any note passed in is dropped, so such instances write null under id 24.
        this.note = null;
        this.title = title;
        this.description = description;
        this.tag = tag;
    }
}
