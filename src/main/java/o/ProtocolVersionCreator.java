/*
 * A parcel creator that reads a protocol version as a string and converts it with
 * ProtocolVersion.fromString.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;

public final class ProtocolVersionCreator
    implements android.os.Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        String s = parcel.readString();
        try
        {
            return ProtocolVersion.fromString(s);
        }
        catch(ProtocolVersion.UnsupportedProtocolException exception)
        {
            // An unsupported string is rethrown as a RuntimeException, since createFromParcel
            // cannot declare the checked exception.
            throw new RuntimeException(exception);
        }
    }

    public final Object[] newArray(int size)
    {
        return new ProtocolVersion[size];
    }
}
