/*
 * Value object for one event: name, origin and timestamp, plus an active flag and an expiry in
 * milliseconds.
 */
package o;

public final class EventParams {
    public final boolean active;
    public final long expiryMillis;
    /**
     * The only non-final field; every instance starts with it false.
     */
    boolean handled;
    public final String name;
    public final String origin;
    public final long timestamp;

    /**
     * Shorter form: active defaults to false and expiryMillis to 0.
     */
    public EventParams(String name, String origin, long timestamp) {
        this(name, origin, timestamp, false, 0L);
    }

    public EventParams(String name, String origin, long timestamp, boolean active, long expiryMillis) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.handled = false;
        this.active = active;
        this.expiryMillis = expiryMillis;
    }
}
