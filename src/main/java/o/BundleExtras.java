/*
 * Stores an IBinder in a Bundle under a string key, or reads one back, by calling the Bundle's own
 * binder methods.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;

@Deprecated
public final class BundleExtras {
    public static IBinder getBinderExtra(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    public static void putBinderExtra(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
