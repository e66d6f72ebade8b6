/*
 * Loads key/value rows from one content URI into a cached map, keeping one loader per URI in a
 * registry guarded by the class lock. getInstance creates a loader and registers a ContentObserver
 * that calls invalidate when that URI changes. invalidate drops the cache, runs the supplied
 * Runnable and notifies listeners. getFlags reloads lazily with double-checked locking on a
 * private lock, so one thread queries at a time and readers of an already loaded map take no lock.
 * clearInstances unregisters every observer and empties the registry.
 */
package o;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ConfigurationContentLoader implements FlagSource {
    /**
     * Keyed by Uri; every read and write happens inside a block synchronized on the class.
     */
    private static final Map sInstances = new SmallMap();
    public static final String[] PROJECTION = { "key", "value" };
    /**
     * Null means not loaded yet, invalidated, or the last load failed; volatile so the lock-free
     * fast path in getFlags sees a map published by another thread.
     */
    private volatile Map cachedFlags;
    private final ContentObserver observer;
    private final Object lock;
    private final List<InvalidationListener> listeners;
    private final ContentResolver resolver;
    private final Uri uri;
    private final Runnable mInvalidator;

    /**
     * Unregistering first stops further invalidations for the dropped loaders; the next
     * getInstance for the same URI builds and registers a fresh loader.
     */
    static void clearInstances() {
        synchronized (ConfigurationContentLoader.class) {
            Iterator it = sInstances.values().iterator();
            while (it.hasNext()) {
                ConfigurationContentLoader configurationContentLoader = (ConfigurationContentLoader) it.next();
                configurationContentLoader.resolver.unregisterContentObserver(configurationContentLoader.observer);
            }
            sInstances.clear();
        }
    }

    private ConfigurationContentLoader(ContentResolver contentResolver, Uri uri, Runnable invalidator) {
        this.observer = new LoaderContentObserver(this, null);
        this.lock = new Object();
        this.listeners = (List) new ArrayList();
        // These getClass calls act as null checks, throwing NullPointerException for a null
        // resolver or uri before any field is assigned.
        contentResolver.getClass();
        uri.getClass();
        this.resolver = contentResolver;
        this.uri = uri;
        this.mInvalidator = invalidator;
        // notifyForDescendants is false, so only changes to this exact URI, not its children,
        // trigger invalidate.
        contentResolver.registerContentObserver(uri, false, this.observer);
    }

    /**
     * Returns the existing loader for uri if there is one, and in that case the invalidator passed
     * here is ignored.
     */
    public static ConfigurationContentLoader getInstance(ContentResolver contentResolver, Uri uri, Runnable invalidator) {
        ConfigurationContentLoader configurationContentLoader;
        synchronized (ConfigurationContentLoader.class) {
            Map map = sInstances;
            configurationContentLoader = (ConfigurationContentLoader) map.get(uri);
            if (configurationContentLoader == null) {
                try {
                    configurationContentLoader = new ConfigurationContentLoader(contentResolver, uri, invalidator);
                    try {
                        map.put(uri, configurationContentLoader);
                    } catch (SecurityException e) {
                    }
                } catch (SecurityException e) {
                    // A SecurityException during construction yields null and caches nothing, so a
                    // later call tries again.
                    configurationContentLoader = null;
                }
            }
        }
        return configurationContentLoader;
    }

    @Override
    public final Object getValue(String str) {
        // Missing keys give null; values are Strings because getFlags fills the map with
        // Cursor.getString.
        return (String) getFlags().get(str);
    }

    public final void invalidate() {
        // Clearing under the load lock waits for any in-progress load to finish first, so a load
        // that started before the change cannot overwrite the null afterwards.
        synchronized (this.lock) {
            this.cachedFlags = null;
            this.mInvalidator.run();
        }
        // Listeners are walked under this object's monitor, not the load lock, so a listener that
        // calls getFlags can take the load lock without blocking on it.
        synchronized (this) {
            for (InvalidationListener onChanged : this.listeners) {
                onChanged.onChanged();
            }
        }
    }

    public final Map getFlags() {
        Map map2 = this.cachedFlags;
        if (map2 == null) {
            synchronized (this.lock) {
                map2 = this.cachedFlags;
                if (map2 == null) {
                    // The provider query may read disk; the previous StrictMode policy is restored
                    // in the finally block even when loading fails.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        // Going through BinderCalls means a SecurityException from the query is
                        // retried once with the calling identity cleared.
                        map2 = (Map) BinderCalls.callWithClearedIdentity(() -> {
                            Cursor query = ConfigurationContentLoader.this.resolver.query(ConfigurationContentLoader.this.uri, ConfigurationContentLoader.PROJECTION, null, null, null);
                            if (query == null) {
                                return Collections.emptyMap();
                            }
                            try {
                                int count = query.getCount();
                                if (count == 0) {
                                    return Collections.emptyMap();
                                }
                                // Above 256 rows a HashMap with load factor 1.0 holds all rows
                                // without resizing, e.g. 300 rows give capacity 512 and threshold
                                // 512.
                                Map smallMap = count <= 256 ? new SmallMap(count) : new HashMap(count, 1.0f);
                                while (query.moveToNext()) {
                                    // Column 0 is key and 1 is value, following PROJECTION; a
                                    // repeated key keeps the later row's value.
                                    smallMap.put(query.getString(0), query.getString(1));
                                }
                                return smallMap;
                            } finally {
                                query.close();
                            }
                        });
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
                        // Null is cached on failure, so the next getFlags call queries again
                        // instead of keeping an empty result.
                        map2 = null;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    this.cachedFlags = map2;
                }
            }
        }
        if (map2 == null) {
            // Callers never see null: a failed load is reported as an empty map.
            map2 = Collections.emptyMap();
        }
        return map2;
    }
}
