/*
 * Dynamite version policy that asks for the local and remote module versions and chooses the
 * remote copy if it is at least as new as the local one.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleLoader implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String name, DynamiteModule.VersionPolicy.IVersions bridge) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = bridge.getLocalVersion(context, name);
        result.remoteVersion = bridge.getRemoteVersion(context, name, true);
        // The selection is 0 when neither copy exists, 1 (remote) when remote is at least as new,
        // and -1 (local) otherwise. For example, local 3 and remote 3 gives 1.
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else if (result.remoteVersion >= result.localVersion) {
            result.selection = 1;
        } else {
            result.selection = -1;
        }
        return result;
    }

}
