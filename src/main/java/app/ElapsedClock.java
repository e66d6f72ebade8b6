package app;

import android.os.SystemClock;

/**
 * Default implementation of a time clock, that returns the elapsed time
 * in milliseconds.
 * <p>
 * <p>{@link ClockModule} creates the instances of this class.
 */
public class ElapsedClock implements Clock {

    /**
     * @return The time in milliseconds.
     * @see SystemClock#elapsedRealtime()
     */
    @Override
    public long getMillis() {
        // Milliseconds since boot, counting deep sleep; it never jumps, so it suits intervals, not
        // dates.
        return SystemClock.elapsedRealtime();
    }
}
