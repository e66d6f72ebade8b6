/*
 * Wraps a Bundle as a parcelable message that BundleMessageCreator writes and reads, and offers
 * its contents as a string map built from the bundle on first request.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BundleMessage extends ParcelableBase {
    public static final Parcelable.Creator<BundleMessage> CREATOR = new BundleMessageCreator();

    /**
     * Package-private so that BundleMessageCreator.writeHolder can read it directly; it is stored
     * as parcel field 2.
     */
    Bundle bundle;
    private Map<String, String> attributes;

    public BundleMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        BundleMessageCreator.writeHolder(this, out, flags);
    }

    public Map<String, String> getAttributes() {
        // Once a non-null map is cached, later changes to the bundle do not show up in the
        // returned map.
        if (attributes == null) {
            attributes = MessageBundles.Converter.toStringMap(bundle);
        }
        return attributes;
    }
}
