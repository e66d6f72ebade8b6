/*
 * Base class for iterators whose final remove method always throws UnsupportedOperationException.
 * hasNext and next are left to subclasses.
 */
package o;

import java.util.Iterator;

public abstract class UnsupportedRemoveIterator<T> implements Iterator<T> {
    /**
     * Throws {@code UnsupportedOperationException}.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected UnsupportedRemoveIterator() {}
}
