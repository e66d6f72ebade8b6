/*
 * Implements ValueIterator so that next returns nextValue and remove always throws.
 */
package o;

abstract class AbstractValueIterator implements ValueIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return nextValue();
    }
}
