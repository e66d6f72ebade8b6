/*
 * Keeps one shared map from strings to their JVM-interned copies, so repeated calls hand back the
 * same instance from the map.
 */
package app;

import java.util.concurrent.ConcurrentHashMap;

public final class StringInterner extends ConcurrentHashMap<String, String> {
    private static final int MAX_ENTRIES = 180;
    private static final long serialVersionUID = 1L;
    public static final StringInterner instance = new StringInterner();
    private final Object lock = new Object();
    
    private StringInterner() {
        // Initial capacity 180, load factor 0.8, concurrency level 4.
        super(MAX_ENTRIES, 0.8f, 4);
    }
    
    public String intern(final String s) {
        final String value = this.get(s);
        if (value != null) {
            return value;
        }
        // the whole cache is dropped once it is full
        if (this.size() >= MAX_ENTRIES) {
            synchronized (this.lock) {
                // Checked again under the lock so threads that waited while another cleared the
                // map do not clear it again.
                if (this.size() >= MAX_ENTRIES) {
                    this.clear();
                }
            }
        }
        // A miss interns the string and stores it as both key and value, so later lookups by an
        // equal string return it.
        final String intern = s.intern();
        this.put(intern, intern);
        return intern;
    }
}
