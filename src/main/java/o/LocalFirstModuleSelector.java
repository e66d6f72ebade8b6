/*
 * Works like ConditionalModuleSelector, reporting both versions and a selection code. The
 * difference is that the remote version is queried in a single fixed way.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalFirstModuleSelector implements DynamiteModule.read {
    @Override
    public final DynamiteModule.read.IconCompatParcelizer read(Context context, String str, DynamiteModule.read.read_2 versions) {
        DynamiteModule.read.IconCompatParcelizer result = new DynamiteModule.read.IconCompatParcelizer();
        int localVersion = versions.write(context, str);
        result.write = localVersion;
        // This passes true whatever the local version is, whereas ConditionalModuleSelector passes
        // false once a local version exists.
        int remoteVersion = versions.RemoteActionCompatParcelizer(context, str, true);
        result.RemoteActionCompatParcelizer = remoteVersion;
        int i = result.write;
        // 0 when neither version exists, -1 when the local one is at least as new, 1 otherwise
        result.a = (i == 0 && remoteVersion == 0) ? 0 : i >= remoteVersion ? -1 : 1;
        return result;
    }
}
