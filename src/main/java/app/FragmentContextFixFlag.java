package app;

import android.content.Context;

import java.util.Set;

public final class FragmentContextFixFlag {
    /**
     * Reads the bound @DisableFragmentGetContextFix flag; when nothing is bound the fix counts as disabled.
     */
    public static boolean isDisabled(Context androidCoreContext) {
        // At most one binding may supply the flag. An empty set disables the fix; otherwise the
        // single bound value decides.
        Set<Boolean> enableSources = EntryPointLookup.get(androidCoreContext, FlagSource.class).getFlags();
        Checks.checkState(enableSources.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (enableSources.isEmpty()) return true;
        else return enableSources.iterator().next();
    }

    public interface FlagSource {
        Set<Boolean> getFlags();
    }
}
