/*
 * A random-access list that can be frozen, or copied into a new list of a given capacity.
 */
package o;

import java.util.List;
import java.util.RandomAccess;

public interface BaseNameList extends List, RandomAccess {
    boolean isModifiable();

    void makeImmutable();

    BaseNameList mutableCopyWithCapacity(int capacity);
}
