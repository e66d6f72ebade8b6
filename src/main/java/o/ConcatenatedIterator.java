/*
 * Iterates two sources one after the other, yielding each integer of the first as a decimal string
 * value and then each string of the second.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ConcatenatedIterator implements Iterator {
    final Iterator<Integer> first;
    final Iterator<String> second;

    @Override
    public final boolean hasNext() {
        if (this.first.hasNext()) {
            return true;
        }
        return this.second.hasNext();
    }

    @Override
    public final Object next() {
        // The first iterator is drained before the second is used. For example, a first source of
        // 0, 1 and a second of "a" yield "0", "1", "a", and the next call throws
        // NoSuchElementException.
        if (this.first.hasNext()) {
            return new StringValue(((Integer) this.first.next()).toString());
        }
        if (this.second.hasNext()) {
            return new StringValue((String) this.second.next());
        }
        throw new NoSuchElementException();
    }

    ConcatenatedIterator(ArrayValue owner, Iterator<Integer> it, Iterator<String> it2) {
        this.first = it;
        this.second = it2;
    }
}
