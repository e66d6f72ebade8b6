/*
 * Implements a DynamiteModule nested interface by passing both calls unchanged to DynamiteModule's
 * static write and read methods and returning their int results.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleVersionPolicy implements DynamiteModule.read.read_2 {
    @Override
    public final int RemoteActionCompatParcelizer(Context context, String str, boolean z) {
        return DynamiteModule.write(context, str, z);
    }

    @Override
    public final int write(Context context, String str) {
        return DynamiteModule.read(context, str);
    }
}
