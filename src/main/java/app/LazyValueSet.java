/*
 * Collects value providers and resolves them into a set of values on the first getSet call;
 * providers added later are resolved at once. Resolution uses double-checked locking on the
 * volatile values field, and readers get an unmodifiable view.
 */
package app;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class LazyValueSet<T> implements ValueProvider {
    private volatile Set<T> values;
    private volatile Set<ValueProvider<T>> pending;

    @Override
    public Object get() {
        return getSet();
    }

    LazyValueSet(Collection<ValueProvider<T>> collection) {
        values = null;
        pending = Collections.newSetFromMap(new ConcurrentHashMap<ValueProvider<T>, Boolean>());
        pending.addAll(collection);
    }

    /**
     * Raw cast so a wildcard-typed provider collection can build a LazyValueSet.
     */
    static LazyValueSet<?> fromCollection(Collection<ValueProvider<?>> collection) {
        Set set = (Set) collection;
        return new LazyValueSet<>(set);
    }

    public Set<T> getSet() {
        // Pending providers are resolved on first access
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    // Values is assigned by resolvePending only once every pending provider is
                    // resolved.
                    resolvePending();
                }
            }
        }
        return Collections.unmodifiableSet(values);
    }

    void add(ValueProvider<T> provider) {
        synchronized (this) {
            if (values == null) {
                pending.add(provider);
            } else {
                // After resolution, the new provider is evaluated immediately, and its value shows
                // through views returned earlier.
                values.add(provider.get());
            }
        }
    }

    private void resolvePending() {
        synchronized (this) {
            Set<T> resolved = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
            for (ValueProvider<T> provider : pending) {
                // Providers yielding equal values collapse into one set entry.
                resolved.add(provider.get());
            }

            pending = null;
            // values is written last, so the unlocked null check in getSet sees it only after
            // every provider has been resolved.
            values = resolved;
        }
    }

}
