/*
 * Collection base whose final size() returns count(), so subclasses implement count instead of
 * size.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, CollectionMarker {
    @Override
    public final int size() {
        return count();
    }

    public abstract int count();
}
