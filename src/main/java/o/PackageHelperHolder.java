/*
 * Process-wide lazy holder for a single PackageHelper. The helper is created on the first request
 * and returned on every later call under the holder's lock.
 */
package o;

import android.content.Context;

public class PackageHelperHolder {
    private static final PackageHelperHolder INSTANCE = new PackageHelperHolder();
    private PackageHelper packageHelper = null;

    public static PackageHelper get(Context context) {
        return INSTANCE.getOrCreate(context);
    }

    public final PackageHelper getOrCreate(Context context) {
        PackageHelper helper;
        synchronized (this) {
            if (this.packageHelper == null) {
                // Prefers the application context and falls back to the given context when that is
                // null. Later calls ignore their context argument entirely.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                this.packageHelper = new PackageHelper(appContext);
            }
            helper = this.packageHelper;
        }
        return helper;
    }
}
