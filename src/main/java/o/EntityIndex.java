/*
 * Looks up entities: filters a view's entities by an attribute predicate, or lists its entries.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface EntityIndex {
    Collection<Entity> filterEntities(Entity view, kotlin.jvm.functions.Function1<? super EntityAttribute, Boolean> predicate);

    List<EntityEntry> getEntries(Entity view);
}
