/*
 * Holds an immutable snapshot of cached settings together with the time at which it stops being
 * valid. Every field is final and set once in the constructor, and the nested Size and Flags
 * objects group the paired width/height and enabled/visible values. Callers pass the current time
 * in microseconds to isExpired to decide whether the snapshot can still be used.
 */
package app;

public class CachedSettings {

    public final long expiresAt;
    public final Size size;
    public final Flags flags;
    public final int limit;
    public final int maxCount;
    public final double ratio;
    public final double threshold;
    public final int priority;

    public CachedSettings(long expiresAt,
                                     Size size,
                                     Flags flags,
                                     int limit,
                                     int maxCount,
                                     double ratio,
                                     double threshold,
                                     int priority) {
        this.expiresAt = expiresAt;
        this.size = size;
        this.flags = flags;
        this.limit = limit;
        this.maxCount = maxCount;
        this.ratio = ratio;
        this.threshold = threshold;
        this.priority = priority;
    }

    /**
     * The comparison is strictly less-than, so with expiresAt 1000 the entry is still valid at
     * 1000 and expired from 1001 on; expiresAt must use the same microsecond unit as the argument.
     */
    public boolean isExpired(long nowInMicros) {
        return expiresAt < nowInMicros;
    }

    public static class Flags {

        public final boolean enabledFlag;
        public final boolean visibleFlag;

        public Flags(boolean enabledFlag, boolean visibleFlag) {
            this.enabledFlag = enabledFlag;
            this.visibleFlag = visibleFlag;
        }
    }

    public static class Size {

        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
