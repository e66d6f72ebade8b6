package o;

/**
 * Base class for objects that must be initialized exactly once before use.
 */
abstract class Initializable extends AbstractInitializer {
    /** Initialization status */
    private boolean initialized;

    Initializable(Config config) {
        super(config);
        // The trace session started here ends only after onInitialize returns normally in
        // initialize.
        TraceSession.begin();
    }

    /**
     * Throws if {@link #initialize()} has not run yet.
     */
    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Initialize once only.
     */
    public final void initialize() {
        // A second call throws.
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The boolean result is ignored. If this throws, initialized stays false and the trace
        // does not end.
        onInitialize();

        TraceSession.end();

        initialized = true;
    }

    /**
     * Check initialization status
     *
     * @return True if initialized else false
     */
    final boolean isInitialized() {
        return initialized;
    }

    /**
     * Run subclass-specific initialization
     */
    protected abstract boolean onInitialize();
}
