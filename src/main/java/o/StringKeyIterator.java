package o;

import java.util.Iterator;

/**
 * Adapts an iterator of strings so that each key comes out wrapped as a JsString, to suit
 * script-value key iteration.
 */
final class StringKeyIterator implements Iterator {
    final Iterator keys;

    StringKeyIterator(Iterator keys) {
        super();
        this.keys = keys;
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final Object next() {
        // An element that is not a String fails the cast with ClassCastException.
        return new JsString((String) this.keys.next());
    }
}
