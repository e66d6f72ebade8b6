/*
 * A parcelable result that carries a version, an optional service binder, a serializer holder and
 * two flags, written with SafeParcelWriter as numbered fields.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends SafeParcelableBase
{

    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableResultCreator();
    final int version;
    final IBinder binder;
    private final SerializerHolder serializer;
    private final boolean primaryFlag;
    private final boolean secondaryFlag;

    ParcelableResult(int version, IBinder ibinder, SerializerHolder serializerholder, boolean flag, boolean flag1)
    {
        this.version = version;
        binder = ibinder;
        serializer = serializerholder;
        primaryFlag = flag;
        secondaryFlag = flag1;
    }

    public final ServiceInterface getService()
    {
        // A null binder gives a null service, and asInterface is not called.
        if(binder == null)
            return null;
        else
            return ServiceInterface.Stub.asInterface(binder);
    }

    public final boolean equals(Object obj)
    {
        if(obj == null)
            return false;
        if(this == obj)
            return true;
        if(!(obj instanceof ParcelableResult))
        {
            return false;
        } else
        {
            ParcelableResult other = (ParcelableResult)obj;
            // Only the serializer and the service are compared, so version and both flags are
            // ignored; serializer must be non-null because its equals is called.
            return serializer.equals(other.serializer) && ObjectUtils.equalsNullSafe(getService(), other.getService());
        }
    }

    public final SerializerHolder getSerializer()
    {
        return serializer;
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The value returned by beginObjectHeader must be passed to finishObjectHeader after the
        // last field is written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // The false arguments mean that a null binder or serializer is not written as an explicit
        // null field.
        SafeParcelWriter.writeBinder(parcel, 2, binder, false);
        SafeParcelWriter.writeParcelable(parcel, 3, serializer, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, primaryFlag);
        SafeParcelWriter.writeBoolean(parcel, 5, secondaryFlag);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
