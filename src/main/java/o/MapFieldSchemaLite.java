/*
 * Adapts LiteMapField objects to the MapSchema operations. Each method takes untyped Objects and
 * casts them to LiteMapField or MapEntryType, so passing any other type fails with a
 * ClassCastException. Merging copies an immutable target before adding entries. Size computation
 * sums the per-entry sizes that the entry type reports.
 */
package o;

import java.util.Map;
import java.util.Set;

class LiteMapFieldSchema implements MapSchema {

    @Override
    public Map<?, ?> asMap(Object obj) {
        return (LiteMapField) obj;
    }

    @Override
    public MapEntryType.Metadata<?, ?> toMapEntries(Object obj) {
        return ((MapEntryType) obj).getMetadata();
    }

    @Override
    public Map<?, ?> asMapEntries(Object obj) {
        return (LiteMapField) obj;
    }

    @Override
    public boolean isNotMutable(Object obj) {
        return !((LiteMapField) obj).isMutable();
    }

    @Override
    public Object makeImmutable(Object obj) {
        ((LiteMapField) obj).makeImmutable();
        return obj;
    }

    @Override
    public Object newMutableMap(Object obj) {
        // The argument is ignored; each call returns a fresh mutable copy of the empty map field.
        return LiteMapField.emptyMapField().mutableCopy();
    }

    @Override
    public Object mergeMaps(Object obj, Object other) {
        return merge(obj, other);
    }

    private static <K, V> LiteMapField<K, V> merge(Object obj, Object other) {
        LiteMapField map = (LiteMapField) obj;
        LiteMapField otherMap = (LiteMapField) other;
        // When the other map is empty, obj is returned unchanged, even if it is immutable.
        if (!otherMap.isEmpty()) {
            if (!map.isMutable()) {
                // The frozen original is never merged into; entries go into a mutable copy
                // instead. Callers must therefore use the returned map, since it may not be obj.
                map = map.mutableCopy();
            }
            map.mergeFrom(otherMap);
        }
        return map;
    }

    @Override
    public int computeSerializedSize(int i, Object obj, Object entryTypeObj) {
        return sumSerializedSize(i, obj, entryTypeObj);
    }

    private static <K, V> int sumSerializedSize(int fieldNumber, Object obj, Object entryTypeObj) {
        LiteMapField map = (LiteMapField) obj;
        MapEntryType entryType = (MapEntryType) entryTypeObj;
        // An empty map adds 0 bytes and skips the entry-type lookup entirely.
        if (map.isEmpty()) {
            return 0;
        }
        int size = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Every entry is sized with the same field number; for example, three entries of 5
            // bytes each give 15.
            size += entryType.computeEntrySize(fieldNumber, entry.getKey(), entry.getValue());
        }
        return size;
    }
}
