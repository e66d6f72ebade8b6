/*
 * Contract for a cache keyed by strings that can report itself disabled and stores each value with
 * a time and extra data.
 */
package app;

public abstract interface Cache
{
    public abstract boolean isEnabled();
    
    public abstract boolean isCached(final String key);
    
    public abstract void put(final String key, final String value, final long time, final CacheData data);
    
    public abstract CacheEntry get(final String key);
}
