package app;

/**
 * Supplies the default {@link Clock}s.
 */
public abstract class ClockModule {

    /**
     * Provides the {@link WallClock}.
     *
     * @return A new instance of the default wall clock.
     */
    static Clock provideWallClock() {
        // Each call returns a new clock with no state, so callers never share an instance.
        return new WallClock();
    }

    /**
     * Provides the {@link ElapsedClock}.
     *
     * @return A new instance of the default elapsed clock.
     */
    static Clock provideElapsedClock() {
        return new ElapsedClock();
    }

}
