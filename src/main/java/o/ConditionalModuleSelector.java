/*
 * Reports a local and a remote module version with a selection code. It reads the local version
 * first, then asks for the remote one with true only when no local version exists and with false
 * otherwise.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ConditionalModuleSelector implements DynamiteModule.read {
    @Override
    public final DynamiteModule.read.IconCompatParcelizer read(Context context, String str, DynamiteModule.read.read_2 versions) {
        DynamiteModule.read.IconCompatParcelizer result = new DynamiteModule.read.IconCompatParcelizer();
        int localVersion = versions.write(context, str);
        result.write = localVersion;
        int remoteVersion = (localVersion == 0 ? versions.RemoteActionCompatParcelizer(context, str, true) : versions.RemoteActionCompatParcelizer(context, str, false));
        result.RemoteActionCompatParcelizer = remoteVersion;
        int i = result.write;
        // The code is 0 when both versions are 0, -1 when local is at least remote, and 1
        // otherwise. For example, local 0 and remote 5 gives 1.
        int selection = 1;
        if (i == 0 && remoteVersion == 0) {
            selection = 0;
        } else if (i >= remoteVersion) {
            selection = -1;
        }
        result.a = selection;
        return result;
    }
}
