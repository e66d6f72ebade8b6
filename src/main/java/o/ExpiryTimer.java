package o;

/**
 * Measures the time since start() using the injected clock.
 */
final class ExpiryTimer {
    private final TimeSource clock;
    private long startTime;

    public ExpiryTimer(TimeSource clock) {
        NullChecks.checkNotNull(clock);
        this.clock = clock;
    }

    public final void start() {
        this.startTime = this.clock.now();
    }

    // Expires one hour after start(), or at once if not started; the argument is not used.
    public final boolean isExpired(long millis) {
        long start = this.startTime;
        // A start time of zero means not started, so reset() makes the timer expired.
        if (start == 0) {
            return true;
        }
        // 3600000 ms is one hour.
        if (this.clock.now() - start < 3600000) {
            return false;
        }
        return true;
    }

    public final void reset() {
        this.startTime = 0;
    }
}
