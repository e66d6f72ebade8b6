/*
 * Rebuilds an Attachment from a parcel by reading one string and mapping it through
 * Attachment.fromString, while newArray supplies typed arrays for the Parcelable machinery.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.Attachment;

public final class AttachmentCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        try {
            return Attachment.fromString(readString);
        } catch (Attachment.UnsupportedAttachmentException e) {
            // An unrecognised attachment string cannot be turned into a value, so the checked
            // exception is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public final Object[] newArray(int i) {
        return new Attachment[i];
    }
}
