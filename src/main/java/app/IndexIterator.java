/*
 * Iterates over the positions of the source node's content, yielding for each a new IndexNode
 * holding that position as a decimal string; content of length 3 yields "0", "1", "2".
 */
package app;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class IndexIterator implements Iterator {
    final IndexNode source;
    private int index;

    IndexIterator(IndexNode node) {
        this.source = node;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        // The length is read again on every call, so the bound follows the current content.
        return this.index < IndexNode.contentOf(this.source).length();
    }

    @Override
    public final Object next() {
        if (this.index >= IndexNode.contentOf(this.source).length()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        return new IndexNode(String.valueOf(i));
    }
}
