/*
 * Implements get and setOf on top of getProvider and setOfProvider; get returns null when no
 * provider exists.
 */
package app;

import java.util.Set;

abstract class BaseDependencyContainer implements DependencyContainer {
    @Override
    public <T> T get(Class<T> clazz) {
        ValueProvider provider = getProvider(clazz);
        if (provider == null) {
            return null;
        } else {
            // The cast is unchecked, so a wrongly typed value fails only where the caller uses it.
            return (T) provider.get();
        }
    }

    @Override
    public <T> Set<T> setOf(Class<T> clazz) {
        return (Set) setOfProvider(clazz).get();
    }
}
