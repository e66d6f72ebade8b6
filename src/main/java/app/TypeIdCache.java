/*
 * Abstract keyed store: lookups with and without defaults, position and size queries, recording
 * through an EntryWriter, removal, replacement and indexed stores.
 */
package app;

abstract class TypeIdCache {
    abstract Object fetch(Object obj);

    abstract Object fetchOrDefault(Object obj, Object other);

    abstract Object lookup(Object obj);

    abstract int positionOf(Object obj);

    abstract void record(Object obj, EntryWriter writer);

    abstract void remove(Object obj);

    abstract void replace(Object obj, Object other);

    abstract int sizeOf(Object obj);

    abstract void store(Object obj, int i, long j);
}
