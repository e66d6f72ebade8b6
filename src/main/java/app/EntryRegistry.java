/*
 * Stores RegistryEntry objects and answers lookups by string key.
 */
package app;

import java.util.List;

public interface EntryRegistry {
    List<String> getValues(String key);

    void register(RegistryEntry entry);

    boolean isRegistered(String key);

    boolean contains(String key);
}
