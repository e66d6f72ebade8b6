package o;

import android.content.Context;

import java.util.Set;

/**
 * Reads the application component's flag that turns off the fragment getContext fix: a Hilt
 * fragment then answers its context wrapper even when detached.
 */
public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    /** What the application's root component offers: its boolean flags (none, or exactly one). */
    public interface FlagsEntryPoint {
        Set<Boolean> getBooleanFlags();
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        Object application = context.getApplicationContext();
        if (!(application instanceof ComponentManager)) {
            return false;
        }
        Set<Boolean> flags = ((FlagsEntryPoint) ((ComponentManager) application).read()).getBooleanFlags();
        Checks.write(flags.size() <= 1, "Cannot bind the flag more than once.");
        return !flags.isEmpty() && flags.iterator().next();
    }
}
