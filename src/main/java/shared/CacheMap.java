/*
 * Declares a cache contract with lookup, conditional insert and clearing of all entries.
 */
package shared;

public interface CacheMap<K, V> {
    void clear();

    V get(Object obj);

    V putIfAbsent(K k, V v);
}
