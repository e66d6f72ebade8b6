/*
 * Declares a serializable, named marker that can hold references to other markers and supports
 * adding, removing, iterating over and checking for them, either by marker or by name string; it
 * also defines two string constants.
 */
package shared;

import java.io.Serializable;
import java.util.Iterator;

public interface LogMarker extends Serializable {
    static final String ANY_MARKER = "*";
    static final String ANY_NON_NULL_MARKER = "+";

    void add(LogMarker reference);

    boolean contains(LogMarker other);

    boolean contains(String str);

    @Override
    boolean equals(Object o);

    String getName();

    @Override
    int hashCode();

    boolean hasChildren();

    boolean hasReferences();

    Iterator<LogMarker> iterator();

    boolean remove(LogMarker reference);
}
