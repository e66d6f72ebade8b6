/*
 * Collection of Kotlin MatchGroup entries, also marked CollectionMarker, with positional access
 * through get.
 */
package core;

import java.util.Collection;

public interface MatchGroupList extends Collection<kotlin.text.MatchGroup>, CollectionMarker {
    kotlin.text.MatchGroup get(int index);
}
