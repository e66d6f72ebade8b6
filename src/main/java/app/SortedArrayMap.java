/*
 * Sorted map of Comparable keys that keeps the smallest keys, up to a fixed limit, in an ArrayList
 * searched by binary search, and puts every larger key in a TreeMap overflow. Puts and removes
 * keep that split: a full list pushes its last entry into the overflow, and a removal from the
 * list pulls the smallest overflow entry back, so overflow has entries only while the list is
 * full. Every mutator first calls checkMutable, so after makeImmutable they throw
 * UnsupportedOperationException. Lookups try the list first, then the overflow.
 */
package app;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

class SortedArrayMap extends AbstractMap {
    private boolean immutable;
    private volatile ArrayMapEntrySet entrySetView;
    /**
     * Maximum list length; an insertion point at or beyond it sends the key to the overflow.
     */
    private final int limit;
    /**
     * Starts as an immutable empty list and becomes an ArrayList with capacity limit on the first
     * insert.
     */
    private List entries;
    private Map overflow;
    /**
     * Descending view of the same TreeMap, replaced together with overflow.
     */
    private Map descendingOverflow;

    private final Object removeAt(int i) {
        checkMutable();
        Object value = ((ArrayMapEntry) this.entries.remove(i)).getValue();
        // The first entry of the TreeMap has its smallest key, which is larger than every
        // remaining list key, so appending it keeps the list sorted.
        if (!this.overflow.isEmpty()) {
            // Refill the list with the smallest overflow entry.
            Iterator it = ensureOverflow().entrySet().iterator();
            List list = this.entries;
            Entry entry = (Entry) it.next();
            list.add(new ArrayMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return value;
    }

    final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    SortedArrayMap(int i, CreationToken token) {
        // Both containers start as shared empty collections and are swapped for real ones lazily
        // by putInternal and ensureOverflow.
        this.limit = i;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    @Override // java.util.AbstractMap
    public final int size() {
        // Each key lives in exactly one of the two containers, so the sizes add.
        return this.entries.size() + this.overflow.size();
    }

    @Override // java.util.AbstractMap
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        if (search(comparable) >= 0 || this.overflow.containsKey(comparable)) {
            return true;
        }
        return false;
    }

    // Returns the list index of the key, or -(insertion point + 1) when it is absent.
    private final int search(Comparable comparable) {
        int size;
        int count = this.entries.size();
        int high = count - 1;
        if (high >= 0) {
            // Fast path for appends: a key above the last list key returns the end position
            // without a binary search; e.g. keys [2,5,9] and key 12 give -4, insertion point 3.
            int compareTo = comparable.compareTo(((ArrayMapEntry) this.entries.get(high)).getComparableKey());
            if (compareTo > 0) {
                size = count + 1;
                return -size;
            } else if (compareTo == 0) {
                return high;
            }
        }
        size = 0;
        while (size <= high) {
            int mid = (size + high) / 2;
            int midCompare = comparable.compareTo(((ArrayMapEntry) this.entries.get(mid)).getComparableKey());
            if (midCompare < 0) {
                high = mid - 1;
            } else if (midCompare <= 0) {
                return mid;
            } else {
                size = mid + 1;
            }
        }
        // On a miss, size holds the insertion point; e.g. keys [2,5,9] and key 6 end with size 2,
        // returning -3.
        size++;
        return -size;
    }

    @Override // java.util.AbstractMap
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new ArrayMapEntrySet(this, null);
        }
        return this.entrySetView;
    }

    @Override // java.util.AbstractMap, java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            return super.equals(obj);
        }
        SortedArrayMap sortedArrayMap = (SortedArrayMap) obj;
        int size = size();
        if (size != sortedArrayMap.size()) {
            return false;
        }
        // With equal list lengths both maps split at the same place, so entries can be compared
        // position by position and then the overflows as whole maps; otherwise it falls back to
        // entry set equality.
        int listSize = listSize();
        if (listSize == sortedArrayMap.listSize()) {
            for (int i = 0; i < listSize; i++) {
                if (!entryAt(i).equals(sortedArrayMap.entryAt(i))) {
                    return false;
                }
            }
            if (listSize != size) {
                return this.overflow.equals(sortedArrayMap.overflow);
            }
            return true;
        }
        return entrySet().equals(sortedArrayMap.entrySet());
    }

    @Override // java.util.AbstractMap
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int search = search(comparable);
        if (search >= 0) {
            return ((ArrayMapEntry) this.entries.get(search)).getValue();
        }
        return this.overflow.get(comparable);
    }

    @Override // java.util.AbstractMap, java.lang.Object
    public final int hashCode() {
        int listSize = listSize();
        int i = 0;
        for (int index = 0; index < listSize; index++) {
            i += ((ArrayMapEntry) this.entries.get(index)).hashCode();
        }
        if (this.overflow.size() > 0) {
            return i + this.overflow.hashCode();
        }
        return i;
    }

    public final int listSize() {
        return this.entries.size();
    }

    @Override // java.util.AbstractMap
    public final Object put(Object obj, Object obj2) {
        return putInternal((Comparable) obj, obj2);
    }

    /**
     * Returns the previous value when the key exists, in the list through the entry's setValue or
     * in the overflow through TreeMap.put, and null for a new list entry; e.g. with limit 3 and
     * keys [1,4,7], putting 5 moves 7 to the overflow and leaves [1,4,5], and putting 9 then goes
     * straight to the overflow.
     */
    public final Object putInternal(Comparable comparable, Object obj) {
        checkMutable();
        int search = search(comparable);
        if (search >= 0) {
            return ((ArrayMapEntry) this.entries.get(search)).setValue(obj);
        }
        checkMutable();
        // Swaps the shared empty list for a real ArrayList before the first insert.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.limit);
        }
        int i = -(search + 1);
        // An insertion point at or past limit means the key is larger than every key in a full
        // list, so it belongs in the overflow.
        if (i >= this.limit) {
            return ensureOverflow().put(comparable, obj);
        }
        if (this.entries.size() == this.limit) {
            // The list is full: move its last entry to the overflow map.
            ArrayMapEntry remove = (ArrayMapEntry) this.entries.remove(this.limit - 1);
            ensureOverflow().put(remove.getComparableKey(), remove.getValue());
        }
        this.entries.add(i, new ArrayMapEntry(this, comparable, obj));
        return null;
    }

    private final SortedMap ensureOverflow() {
        checkMutable();
        // On first need, replaces the empty placeholder with a TreeMap and records its descending
        // view.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final Iterable iterable() {
        return this.overflow.isEmpty() ? EmptyIterable.instance() : this.overflow.entrySet();
    }

    public final Map.Entry entryAt(int i) {
        return (Map.Entry) this.entries.get(i);
    }

    @Override // java.util.AbstractMap
    public final void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override // java.util.AbstractMap
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int search = search(comparable);
        if (search >= 0) {
            return removeAt(search);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // Only the overflow maps are wrapped; the list stays as is, and the mutators here rely
            // on checkMutable instead.
            this.overflow = this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow);
            this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflow);
            this.immutable = true;
        }
    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    /**
     * These static accessors give other package code access to the private list, the overflow and
     * removeAt.
     */
    static Map overflowOf(SortedArrayMap sortedArrayMap) {
        return sortedArrayMap.overflow;
    }

    static List entriesOf(SortedArrayMap sortedArrayMap) {
        return sortedArrayMap.entries;
    }

    static Object removeEntryAt(SortedArrayMap sortedArrayMap, int i) {
        return sortedArrayMap.removeAt(i);
    }
}
