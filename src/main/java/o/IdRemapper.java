/*
 * Maps an int taken from a ServiceApi.ReceiverHolder to a value from an IdGenerator and caches the
 * result per input key in a SparseIntArray. Repeated lookups return the cached value, and clear
 * empties the cache.
 */
package o;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class IdRemapper {
    private final SparseIntArray cache = new SparseIntArray();
    private IdGenerator generator;

    public IdRemapper() {
        this(DefaultIdGenerator.getInstance());
    }

    public final int getMapped(Context context, int serialized) {
        // -1 marks a key that is not cached yet.
        return this.cache.get(serialized, -1);
    }

    @ResultIgnorabilityUnspecified
    public final int resolve(Context context, ServiceApi.ReceiverHolder dataModel) {
        ContextChecks.checkNotNull(context);
        ContextChecks.checkNotNull(dataModel);
        // Models that do not require the service resolve to 0 and are never cached.
        if (!dataModel.requiresService()) {
            return 0;
        }
        int original = dataModel.getMinVersion();
        int mapped = getMapped(context, original);
        if (mapped == -1) {
            int conflict = -1;
            int i = 0;
            while (true) {
                // Linear scan of all cached keys. For example, if the cache holds 20 mapped to 0,
                // an input of 15 resolves to 0 without calling the generator.
                if (i >= this.cache.size()) {
                    break;
                }
                int key = this.cache.keyAt(i);
                // a higher cached key already resolved to 0 makes this one 0 as well
                if (key > original && this.cache.get(key) == 0) {
                    conflict = 0;
                    break;
                }
                i++;
            }
            // The generator runs only when the scan finds no larger key cached as 0.
            if (conflict == -1) {
                conflict = this.generator.generate(context, original);
            }
            // A generated result of -1 looks the same as a cache miss, so the next call for this
            // key runs the generator again.
            this.cache.put(original, conflict);
            return conflict;
        }
        return mapped;
    }

    public final void clear() {
        this.cache.clear();
    }

    public IdRemapper(IdGenerator idGenerator) {
        ContextChecks.checkNotNull(idGenerator);
        this.generator = idGenerator;
    }
}
