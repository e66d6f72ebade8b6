/*
 * Holds a flag value that is non-zero only on SDK level 31 and above, and 0 below that.
 */
package o;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int FLAG_MUTABLE = (Build.VERSION.SDK_INT >= 31 ? 33554432 : 0);
}
