/*
 * Describes a collection that can be copied, checked for closure and sized, and that exposes a
 * cache, parent references and element type and kind.
 */
package o;

import java.util.List;

public interface SizedCollection extends BaseCollection, ElementContainer {
    SizedCollection copy();

    LazyCache getCache();

    boolean isClosed();

    boolean isEmpty();

    int getSize();

    List<ParentRef> getParents();

    @Override
    ElementType getElementType();

    ElementKind getElementKind();
}
