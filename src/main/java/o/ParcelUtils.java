package o;

import android.os.Parcel;

/**
 * Utilities for working with {@link android.os.Parcel} objects
 */
public final class ParcelUtils {

    private static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    /**
     * Writes a set flag; the given value is not used.
     *
     * @param dest The destination parcel.
     * @param val Unused.
     */
    public static void writeFlag(Parcel dest, boolean val) {
        // Writes 1 whatever val is, so readFlag on this output returns true.
        dest.writeInt(1);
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
