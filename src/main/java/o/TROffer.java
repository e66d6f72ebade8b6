package o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map builder of the generated code: puts entries in order and builds an unmodifiable map.
 */
public final class TROffer<K, V> {
    private final Map<K, V> map;

    private TROffer(int capacity) {
        this.map = new LinkedHashMap<>(capacity);
    }

    public static <K, V> TROffer<K, V> withCapacity(int capacity) {
        return new TROffer<>(capacity);
    }

    public TROffer<K, V> put(K key, V value) {
        map.put(key, value);
        return this;
    }

    public Map<K, V> build() {
        return Collections.unmodifiableMap(map);
    }
}
