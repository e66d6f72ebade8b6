/*
 * Reports whether the app runs as an instant app and caches one answer per application context
 * under the class lock. A call with the same application context reuses the cached Boolean, while
 * a different context recomputes the answer and replaces the cache.
 */
package o;

import android.content.Context;

public class InstantAppChecker {
    private static Boolean cachedResult;
    private static Context cachedContext;

    public static boolean isInstantApp(Context context) {
        synchronized (InstantAppChecker.class) {
            Context applicationContext = context.getApplicationContext();
            // This is an identity comparison, so only the exact same application context object
            // hits the cache.
            if (cachedContext != null && cachedResult != null && cachedContext == applicationContext) {
                return cachedResult.booleanValue();
            }
            // If the lookup below throws, cachedResult stays null, so the next call recomputes
            // instead of reusing an old answer.
            cachedResult = null;
            if (VersionChecks.isAtLeastO()) {
                cachedResult = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                // Older platforms: the instant apps runtime class is only present inside an instant app
                try {
                    // The probe uses the caller's class loader, not the application context's.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedResult = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    cachedResult = Boolean.FALSE;
                }
            }
            cachedContext = applicationContext;
            return cachedResult.booleanValue();
        }
    }
}
