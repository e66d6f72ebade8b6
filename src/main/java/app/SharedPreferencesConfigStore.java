/*
 * Keeps one config store per string key in a static map guarded by the class lock. getInstance
 * returns a cached store when one is present. On a miss it permits disk reads under StrictMode for
 * the current thread and restores the previous policy in a finally block. clearInstances takes the
 * same lock, so lookups and clearing never interleave.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

public final class SharedPreferencesConfigStore implements ConfigStore {
    private static final Map<String, SharedPreferencesConfigStore> instances = new InstanceMap<>();
    private SharedPreferences preferences;
    private SharedPreferences.OnSharedPreferenceChangeListener changeListener;

    static SharedPreferencesConfigStore getInstance(Context context, String str, Runnable runnable) {
        // Checked before the lock is taken, so a locked boot state leaves the method without
        // touching the map.
        if (BootState.isLocked()) {
            throw null;
        }
        synchronized (SharedPreferencesConfigStore.class) {
            SharedPreferencesConfigStore store = (SharedPreferencesConfigStore) instances.get(str);
            if (store != null) {
                return store;
            }
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                // Restoring in finally keeps the relaxed disk-read policy from outliving this call
                // on any exit path.
                StrictMode.setThreadPolicy(policy);
            }
        }
    }

    static void clearInstances() {
        synchronized (SharedPreferencesConfigStore.class) {
            Map map = instances;
            Iterator it = map.values().iterator();
            if (it.hasNext()) {
                SharedPreferencesConfigStore store = (SharedPreferencesConfigStore) it.next();
                SharedPreferences preferences = store.preferences;
                SharedPreferences.OnSharedPreferenceChangeListener listener = store.changeListener;
                throw null;
            }
            map.clear();
        }
    }

    @Override
    public final Object getValue(String str) {
        throw null;
    }
}
