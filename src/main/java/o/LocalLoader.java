package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Determines which DynamiteLoader to load a given dynamite module from.
 *
 * <p>This implementation queries the remote version without forcing staging and selects
 * the remote module if that version is non-zero; otherwise nothing is selected.
 */
public final class LocalLoader implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String
        moduleIdentifier, DynamiteModule.VersionPolicy.IVersions requestor) {
        DynamiteModule.VersionPolicy.SelectionResult result = new
                DynamiteModule.VersionPolicy.SelectionResult();
        // Passing false reads the remote version without forcing staging.
        result.remoteVersion = requestor.getRemoteVersion(context,
                moduleIdentifier, false);
        // 1 selects the remote module and 0 selects none; the local version is never queried here.
        result.selection = result.remoteVersion != 0
                ? 1
                : 0;
        return result;
    }
}
