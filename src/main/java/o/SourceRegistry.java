/*
 * Tracks named sources: reports whether any exist, adds several at once and removes one by name.
 */
package o;

public interface SourceRegistry {
    boolean hasSources();

    void removeSource(String sourceName);

    void addSources(LiveDataScopeImpl ... liveDataScopeImplArray);
}
