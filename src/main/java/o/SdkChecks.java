/*
 * Static API-level checks: four compare Build.VERSION.SDK_INT with 31, 30, 29 and 28, the S, R, Q
 * and P levels, and return true at or above that level; the other eight return true on every
 * device.
 */
package o;

import android.os.Build;

public final class SdkChecks {
    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= 28;
    }

    /**
     * Always true, so any caller branching on it takes the supported path.
     */
    public static boolean isSupportedLegacy() {
        return true;
    }

    public static boolean isCompatible() {
        return true;
    }

    public static boolean enabledCheck() {
        return true;
    }

    public static boolean readyCheck() {
        return true;
    }

    public static boolean eligibilityCheck() {
        return true;
    }

    public static boolean isSupported() {
        return true;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static boolean isLegacyCompatible() {
        return true;
    }
}
