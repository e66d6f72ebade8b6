package o;

import android.os.Build;

final class SdkVersionCheck {
    /**
     * Returns true only when the device runs API level 33 or later.
     */
    static boolean isApi33OrLater() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
