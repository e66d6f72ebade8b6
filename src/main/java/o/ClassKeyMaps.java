package o;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A map keyed by class names, read by class: a class's entry is the one under its name, so the
 * generated code names view models without loading their classes.
 */
public final class ClassKeyMaps {
    private ClassKeyMaps() {
    }

    public static <V> Map<Class<?>, V> of(final Map<String, V> byName) {
        return new AbstractMap<Class<?>, V>() {
            @Override
            public V get(Object key) {
                return key instanceof Class ? byName.get(((Class<?>) key).getName()) : null;
            }

            @Override
            public boolean containsKey(Object key) {
                return key instanceof Class && byName.containsKey(((Class<?>) key).getName());
            }

            @Override
            public Set<Entry<Class<?>, V>> entrySet() {
                Set<Entry<Class<?>, V>> entries = new HashSet<>();
                for (Entry<String, V> entry : byName.entrySet()) {
                    try {
                        entries.add(new SimpleImmutableEntry<Class<?>, V>(Class.forName(entry.getKey()), entry.getValue()));
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return entries;
            }
        };
    }
}
