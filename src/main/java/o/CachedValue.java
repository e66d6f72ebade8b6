/*
 * Resolves a flag value, with defaultValue as the fallback. An explicit override wins; with no
 * context the default is returned; on the main thread only the last refreshed value, or the
 * default, is returned, so no loading happens there. On a worker thread every registered value is
 * refreshed from its supplier before this one's supplier is queried again, and a missing supplier
 * or a supplier failure falls back to the default.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class CachedValue {

    private final String key;
    private final Object defaultValue;
    private final Object initialValue;
    private final ValueSupplier supplier;
    private final Object lock = new Object();
    private volatile Object pendingValue = null;
    /**
     * Last value a worker-thread refresh stored, written and read under refreshLock; null means
     * not refreshed or the supplier failed.
     */
    private volatile Object refreshedValue = null;
    private static final Object refreshLock = new Object();

    CachedValue(String key, Object pendingValue, Object initialValue, ValueSupplier supplier, ValueChecker checker) {
        this.key = key;
        this.defaultValue = pendingValue;
        this.initialValue = initialValue;
        this.supplier = supplier;
    }

    public final String getKey() {
        return key;
    }

    public final Object resolve(Object override) {
        synchronized (lock) {
        }
        if (override != null) {
            return override;
        }
        if (FlagContext.context == null) {
            return defaultValue;
        }
        synchronized (refreshLock) {
            if (ThreadUtils.isMainThread()) {
                return refreshedValue == null ? defaultValue : refreshedValue;
            }
        }

        // A SecurityException from any supplier ends the whole refresh loop early, while an
        // IllegalStateException only leaves that value's refreshed value null.
        try {
            Iterator<CachedValue> iterator = ((List<CachedValue>) CachedValueRegistry.getAll()).iterator();
            while (iterator.hasNext()) {
                Object loaded = null;
                CachedValue value = iterator.next();
                if (ThreadUtils.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                try {
                    if (value.supplier != null) {
                        loaded = value.supplier.get();
                    }
                } catch (IllegalStateException ignored) {
                }

                synchronized (refreshLock) {
                    value.refreshedValue = loaded;
                }
            }
        } catch (SecurityException ignored) {
        }
        if (this.supplier == null) {
            return defaultValue;
        }
        try {
            return this.supplier.get();
        } catch (SecurityException ignored) {
            return defaultValue;
        } catch (IllegalStateException ignored) {
            return defaultValue;
        }
    }
}
