/*
 * Exposes the elapsed clock through one shared provider. Each get or clock call builds a new clock
 * from ClockModule and checks it is not null.
 */
package app;

public final class ElapsedClockProvider implements ValueProvider {
    @Override
    public Object get() {
        return clock();
    }

    public Clock clock() {
        return create();
    }

    public static ElapsedClockProvider instance() {
        return ClockHolder.instance;
    }

    public static Clock create() {
        return ProvisionChecks.checkNotNull(ClockModule.provideElapsedClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder idiom creates the shared provider only when instance() first loads this class.
     */
    static final class ClockHolder {
        private static final ElapsedClockProvider instance = new ElapsedClockProvider();
    }
}
