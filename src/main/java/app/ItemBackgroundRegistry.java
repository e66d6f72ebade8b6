/*
 * Creates one ItemBackground per string key on first request and caches it. Every later call for
 * that key returns the same instance, built with the registry's shared context and dependency
 * provider.
 */
package app;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ItemBackgroundRegistry {
    private final Context context;
    private final Map<String, ItemBackground> items = new HashMap<>();
    private final DependencyProvider<Dependency> factory;

    public ItemBackgroundRegistry(Context context, DependencyProvider<Dependency> factory) {
        this.context = context;
        this.factory = factory;
    }

    public ItemBackground getItemBackground(String key) {
        ItemBackground background;
        // Holding the lock across check, create and read means concurrent first calls for one key
        // create only one instance.
        synchronized (this) {
            if (!this.items.containsKey(key)) {
                this.items.put(key, createItemBackground(key));
            }
            background = this.items.get(key);
        }
        return background;
    }

    /**
     * Subclasses may override this to change how entries are built; it runs while the registry
     * lock is held.
     */
    protected ItemBackground createItemBackground(String key) {
        return new ItemBackground(this.context, this.factory, key);
    }
}
