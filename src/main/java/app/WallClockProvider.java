/*
 * Exposes the wall clock through one shared provider. Each get or clock call makes a fresh clock
 * from ClockModule and checks it is not null.
 */
package app;

public final class WallClockProvider implements ValueProvider {
    @Override
    public Object get() {
        return clock();
    }

    public Clock clock() {
        return create();
    }

    public static WallClockProvider instance() {
        return ClockHolder.instance;
    }

    public static Clock create() {
        return ProvisionChecks.checkNotNull(ClockModule.provideWallClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Lazily holds the shared provider, created when instance() first loads this class.
     */
    static final class ClockHolder {
        private static final WallClockProvider instance = new WallClockProvider();
    }
}
