/*
 * Contract exposing a value map, a list of keys and an emptiness check.
 */
package app;

import java.util.List;

public interface KeyedValueSource<K, A> {
    ValueMap<K, A> getMap();

    List<ValueKey<K>> getKeys();

    boolean isEmpty();
}
