package o;

import android.os.Parcel;

/**
 * Utilities for working with {@link android.os.Parcel} objects
 */
public final class ParcelUtils {

    private static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    /**
     * Writes a flag as 1 for true and 0 for false.
     *
     * @param dest The destination parcel.
     * @param val The flag to write.
     */
    public static void writeFlag(Parcel dest, boolean val) {
        // readFlag on this output returns val.
        dest.writeInt(val ? 1 : 0);
    }

    /**
     * @param in The parcel to read a flag from.
     */
    public static boolean readFlag(Parcel in) {
        // Any nonzero int reads as true; only 0 reads as false.
        return in.readInt() != 0;

    }

    private ParcelUtils() {}
}
