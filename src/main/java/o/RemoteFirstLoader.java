package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Determines which DynamiteLoader to load a given dynamite module from.
 *
 * <p>This implementation performs the following alternatives:
 * 1. Queries the remote version.
 * 2. If the version from (1) is > 0, select the remote module.
 * 3. Otherwise, if the local version is > 0, select the local module.
 */
public final class RemoteFirstLoader implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String
        moduleIdentifier, DynamiteModule.VersionPolicy.IVersions requestor) {
        // Try the remote version first.
        DynamiteModule.VersionPolicy.SelectionResult result = new
                DynamiteModule.VersionPolicy.SelectionResult();
        // Passing true forces staging while reading the remote version.
        result.remoteVersion = requestor.getRemoteVersion(context,
                moduleIdentifier, true);
        if (result.remoteVersion != 0) {
          result.selection = 1;
        } else {
            // The local version is queried only when no remote version exists; if both are 0,
            // selection keeps its initial value.
            result.localVersion = requestor.getLocalVersion(context,
                    moduleIdentifier);
            if (result.localVersion != 0) {
                // -1 selects the local module.
                result.selection = -1;
            }
        }
        return result;
    }
}
