/*
 * Base for components that register with their host when built and keep a one-time initialized
 * flag.
 */
package app;

public abstract class InitializableComponent extends HostedComponent {
    private boolean initialized;

    InitializableComponent(ServiceHost host) {
        super(host);
        this.host.registerComponent();
    }

    /**
     * onInit runs before the host is notified and the flag is set, so a throwing onInit leaves the
     * component uninitialized and able to retry. A second successful call throws.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInit();
        this.host.markComponentInitialized();
        this.initialized = true;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    protected void onInit() {
    }

    /**
     * Unlike initialize, this never calls onInit. When shouldSkipInit is true nothing changes, so
     * a later call can still initialize.
     */
    public final void initializeIfNeeded() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!shouldSkipInit()) {
            this.host.markComponentInitialized();
            this.initialized = true;
        }
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    // When true, initializeIfNeeded leaves the component marked uninitialized.
    protected abstract boolean shouldSkipInit();
}
