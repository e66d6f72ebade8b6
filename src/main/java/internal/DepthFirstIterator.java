/*
 * Walks a tree in pre-order, taking the children of each element from the supplied function.
 * next() returns an element from the current iterator, then descend() either saves that iterator
 * on the pending stack and switches to the element's children, or restores saved iterators until
 * one has elements left. hasNext() checks only the current iterator. That is enough because
 * descend() leaves an exhausted iterator current only when nothing is pending.
 */
package internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DepthFirstIterator<T> implements Iterator<T>, ReadOnlyMarker {
    private final kotlin.jvm.functions.Function1<T, Iterator<T>> childIteratorFunction;
    private Iterator<? extends T> current;
    /**
     * Stack of parent iterators, last entry deepest, waiting to resume once the current children
     * run out.
     */
    private final List<Iterator<T>> pending;

    public DepthFirstIterator(Iterator<? extends T> rootIterator, kotlin.jvm.functions.Function1<? super T, ? extends Iterator<? extends T>> getChildIterator) {
        this.childIteratorFunction = (kotlin.jvm.functions.Function1) getChildIterator;
        this.pending = (List) new ArrayList();
        this.current = rootIterator;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.current.hasNext();
    }

    @Override // java.util.Iterator
    public T next() {
        T t = this.current.next();
        descend(t);
        return t;
    }

    // Steps into the element's children, or climbs back to the nearest parent iterator that still has elements.
    private final void descend(T t) {
        Iterator<T> children = this.childIteratorFunction.invoke(t);
        if (children != null && children.hasNext()) {
            this.pending.add((Iterator<T>) this.current);
            this.current = children;
            return;
        }
        // Example: root [A, B], with C as A's only child. next() gives A, saves root and moves to
        // [C]. next() gives C, and since [C] is empty it restores root. next() gives B.
        while (!this.current.hasNext() && !this.pending.isEmpty()) {
            this.current = (Iterator) ListUtils.last((List) this.pending);
            ListUtils.removeLast((List) this.pending);
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
