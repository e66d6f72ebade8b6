/*
 * Caches decode paths keyed by three classes and keeps a placeholder path for lookups recorded as
 * having no real path. get borrows a single reusable key from keyRef, fills it, queries the map
 * under its lock, then returns the key for reuse. put always stores a new key, so a stored key is
 * never the recycled one.
 */
package o;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class DecodePathCache {
    private static final DecodePath<?, ?, ?> EMPTY_PATH;
    private final ArrayMap<MultiClassKey, DecodePath<?, ?, ?>> cache = new ArrayMap<>();
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

    static {
        DecodeStep decodeStep = new DecodeStep(Object.class, Object.class, Object.class, Collections.emptyList(), new PassThroughDecoder(), null);
        EMPTY_PATH = new DecodePath<>(Object.class, Object.class, Object.class, Collections.singletonList(decodeStep), null);
    }

    public <Data, TResource, Transcode> DecodePath<Data, TResource, Transcode> get(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        DecodePath<Data, TResource, Transcode> decodePath;
        MultiClassKey key = getKey(cls, cls2, cls3);
        synchronized (this.cache) {
            decodePath = (DecodePath<Data, TResource, Transcode>) this.cache.get(key);
        }
        this.keyRef.set(key);
        return decodePath;
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, DecodePath<?, ?, ?> DecodePath) {
        synchronized (this.cache) {
            // A null path is stored as EMPTY_PATH. After that, get returns the placeholder, so a
            // null from get means nothing was recorded.
            this.cache.put(new MultiClassKey(cls, cls2, cls3), DecodePath == null ? EMPTY_PATH : DecodePath);
        }
    }

    public boolean isEmptyDecodePath(DecodePath<?, ?, ?> DecodePath) {
        return EMPTY_PATH.equals(DecodePath);
    }

    private MultiClassKey getKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        // getAndSet(null) hands the reusable key to one caller at a time; a concurrent caller sees
        // null and builds its own.
        MultiClassKey andSet = this.keyRef.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey();
        }
        andSet.set(cls, cls2, cls3);
        return andSet;
    }
}
