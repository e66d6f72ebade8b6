/*
 * Base for components attached to an _asBytes host. The constructor registers the component with
 * its host. Either initialize or tryInitialize must then mark it initialized exactly once before
 * ensureInitialized stops throwing. Subclasses supply shouldDefer and may override onInitialize.
 */
package o;

abstract class _classSignature extends _bogusSuperClass {
    private boolean initialized;

    _classSignature(_asBytes host) {
        super(host);
        this.host.registerComponent();
    }

    protected final void ensureInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // onInitialize runs before the flag is set. If it throws, the component stays
        // uninitialized and the host is not told.
        onInitialize();
        host.markComponentInitialized();
        initialized = true;
    }

    /**
     * Skips onInitialize. When shouldDefer returns true, it returns without marking anything, so
     * it can be called again later.
     */
    public final void tryInitialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        if (shouldDefer()) {
            return;
        }
        host.markComponentInitialized();
        initialized = true;
    }

    protected void onInitialize() {
    }

    final boolean isInitialized() {
        return initialized;
    }

    protected abstract boolean shouldDefer();
}
