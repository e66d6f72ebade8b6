package app;

/**
 * Default implementation of a wall clock, that returns the actual wall clock
 * time in milliseconds.
 * <p>
 * <p>{@link ClockModule} creates the instances of this class.
 */
public class WallClock implements Clock {

    /**
     * @return The time in milliseconds.
     * @see System#currentTimeMillis()
     */
    @Override
    public long getMillis() {
        // Wall time can jump when the device clock is changed, so don't measure intervals with it.
        return System.currentTimeMillis();
    }
}
