/*
 * Read-only List view over a RawElementList. Size and raw reads go straight to the delegate, get
 * goes through the delegate's elementAt, iteration uses read-only iterators over this view, and
 * write throws. readOnlyView returns this instance, and unwrap gives package code the underlying
 * delegate.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class WrappedList extends AbstractList implements RandomAccess, RawElementList {
    private final RawElementList delegate;

    public WrappedList(RawElementList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getRaw(int index) {
        return this.delegate.getRaw(index);
    }

    @Override
    public final List getElements() {
        return this.delegate.getElements();
    }

    @Override
    public final Object get(int index) {
        // Requires the delegate to also implement ElementSource; otherwise get throws
        // ClassCastException.
        return ((ElementSource) this.delegate).elementAt(index);
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final void write(RawElement value) {
        // Writes are always rejected, so this view never changes the delegate.
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the wrapped delegate, which is not subject to this view's write rejection.
     */
    static RawElementList unwrap(WrappedList large) {
        return large.delegate;
    }

    @Override
    public final RawElementList readOnlyView() {
        return this;
    }
}
