/*
 * Singleton map that passes Engine lists between callers: register stores one under a random UUID
 * key, and retrieveEngineList removes and returns it, so a second lookup gets null.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public enum EngineListRegistry {

    INSTANCE;

    private final Map<String, List<Engine>> enginesRegistry = new HashMap<>();

    public String register(final List<Engine> engineList) {
        final String registryKey = UUID.randomUUID().toString();
        enginesRegistry.put(registryKey, engineList);
        return registryKey;
    }

    public List<Engine> retrieveEngineList(final String registryKey) {
        return enginesRegistry.remove(registryKey);
    }
}
