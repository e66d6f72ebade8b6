/*
 * Iterates an EntryListMap's entries by position through its entry list and then through an
 * iterator over the overflow map's entry set. index starts at -1 and holds the last list position
 * returned. remove deletes at that position and steps index back. The overflow iterator is created
 * on first need and then reused.
 */
package o;

import java.util.Iterator;
import java.util.Map;

// Walks the owner's entry list first, then its overflow map.
final class EntryIterator implements Iterator {
    private int index;
    private Iterator entryIterator;
    final EntryListMap owner;
    private boolean canRemove;

    private Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = EntryListMap.overflowOf(this.owner).entrySet().iterator();
        }
        return this.entryIterator;
    }

    public final boolean hasNext() {
        // index + 1 is the position next() would read; with 3 list entries and index 1, position 2
        // is still available.
        if (this.index + 1 < EntryListMap.getEntryList(this.owner).size()) {
            return true;
        }
        // The empty check avoids creating the overflow iterator when there is nothing past the
        // list.
        if (!EntryListMap.overflowOf(this.owner).isEmpty()) {
            return getEntryIterator().hasNext();
        }
        return false;
    }

    public final Object next() {
        this.canRemove = true;
        this.index++;
        if (this.index < EntryListMap.getEntryList(this.owner).size()) {
            return (Map.Entry) EntryListMap.getEntryList(this.owner).get(this.index);
        }
        // Once index passes the list end, every further call reads from the overflow iterator.
        return (Map.Entry) getEntryIterator().next();
    }

    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        // Clearing the flag allows one removal per call to next().
        this.canRemove = false;
        this.owner.ensureMutable();
        if (this.index < EntryListMap.getEntryList(this.owner).size()) {
            EntryListMap map = this.owner;
            int removedIndex = this.index;
            // Stepping back means the following next() reads removedIndex again; removing at index
            // 2 leaves index at 1, so next() reads position 2.
            this.index = removedIndex - 1;
            EntryListMap.removeEntryAt(map, removedIndex);
            return;
        }
        getEntryIterator().remove();
    }

    EntryIterator(EntryListMap owner, EntryIteratorToken token) {
        this.owner = owner;
        this.index = -1;
    }
}
