/*
 * Generic pair of operations: iterate over source items of type T and derive a key of type K for
 * each one.
 */
package o;

import java.util.Iterator;

public interface FrameCompanion<T, K> {
    K keyOf(T t);

    Iterator<T> sourceIterator();
}
