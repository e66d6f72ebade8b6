/*
 * Adapts an Android Parcel to the versioned-parcel field protocol. When writing, setOutputField
 * reserves a size slot and writes the field id, the typed write methods append the payload, and
 * closeField back-patches the size. The next setOutputField also runs closeField. When reading,
 * readField walks those size-prefixed headers until it finds the requested id. It leaves the
 * parcel at that field's payload for the typed read methods. Sub-parcels share the same Parcel and
 * method caches but cover a narrower window.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class ParcelVersionedParcel extends VersionedParcel {

    private final int end;
    private final Parcel parcel;
    private final String prefix;
    private final int start;
    /**
     * Maps each field id to the parcel offset of its size slot, so closeField knows where to
     * patch.
     */
    private final SparseIntArray offsets;
    /**
     * -1 means no field has been opened yet, so the first closeField does nothing.
     */
    private int openFieldId;
    private int position;
    private int readFieldId;

    private ParcelVersionedParcel(
            final Parcel parcel,
            final int start,
            final int end,
            final String prefix,
            final StringMap<String, Method> readMethods,
            final StringMap<String, Method> writeMethods,
            final StringMap<String, Class> readClassLoader) {
        super(readMethods, writeMethods, readClassLoader);
        offsets = new SparseIntArray();
        openFieldId = -1;
        readFieldId = -1;
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        // position always points at the next field header that readField will inspect.
        position = start;
        this.prefix = prefix;
    }

    public ParcelVersionedParcel(final Parcel parcel) {
        // A top-level instance spans from the parcel's current data position to its data size,
        // with an empty prefix and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new StringMap<>(), new StringMap<>(), new StringMap<>());
    }

    @Override
    public boolean readField(final int fieldId) {
        // Each field is stored as its size followed by its id; skip ahead until the id matches.
        while (position < end) {
            if (readFieldId == fieldId) {
                return true;
            }
            if (String.valueOf(readFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            parcel.setDataPosition(position);
            final int size = parcel.readInt();
            readFieldId = parcel.readInt();
            // The stored size includes the header, so adding it jumps to the next header, while
            // the parcel itself is left just past this header, at the payload.
            position += size;
        }
        return readFieldId == fieldId;
    }

    @Override
    public void setOutputField(final int fieldId) {
        closeField();
        openFieldId = fieldId;
        offsets.put(fieldId, parcel.dataPosition());
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public void closeField() {
        final int openFieldId = this.openFieldId;
        if (openFieldId >= 0) {
            // Example: the slot was written at offset 100, the id at 104 and an int payload at
            // 108. dataPosition is then 112, and the stored size is 12.
            final int value = offsets.get(openFieldId);
            final int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(value);
            parcel.writeInt(dataPosition - value);
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        final Parcel parcel = this.parcel;
        final int dataPosition = parcel.dataPosition();
        int position;
        // If no field has been read yet, position still equals start, so the child is bounded by
        // this parcel's end instead.
        if ((position = this.position) == start) {
            position = end;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        // Each nesting level adds two spaces to the prefix.
        sb.append("  ");
        return new ParcelVersionedParcel(parcel, dataPosition, position, sb.toString(), mReadCache, mWriteCache, mParcelizerCache);
    }

    @Override
    public void writeByteArray(final byte[] array) {
        if (array != null) {
            // The leading length, or -1 for null, lets readByteArray tell null from empty and size
            // the array before filling it.
            parcel.writeInt(array.length);
            parcel.writeByteArray(array);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeInt(final int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeString(final String s) {
        parcel.writeString(s);
    }

    @Override
    public void writeParcelable(final Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeBoolean(final boolean b) {
        // Booleans travel as ints, and readBoolean treats any non-zero value as true.
        parcel.writeInt((int) (b ? 1 : 0));
    }

    @Override
    public void writeCharSequence(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    public CharSequence readCharSequence() {
        return (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public byte[] readByteArray() {
        final int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        final byte[] array = new byte[length];
        parcel.readByteArray(array);
        return array;
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }
}
