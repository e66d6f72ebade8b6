/*
 * Gives static access to a FeatureFlags object produced by a supplier chain rooted at
 * DefaultFlagsSupplier. The shared instance is built at class load. Each static accessor calls
 * current(), which fetches from the wrapped delegate and casts the result, then reads one flag.
 * The class is itself a ValueSupplier whose get returns that object.
 */
package o;

public final class FeatureGate implements ValueSupplier {
    private static final FeatureGate INSTANCE = new FeatureGate();
    private final ValueSupplier delegate;

    public FeatureGate() {
        ValueSupplier source = SupplierFactory.create(new DefaultFlagsSupplier());
        // The flags are always read through the wrapped supplier
        delegate = SupplierFactory.wrap(source);
    }

    public static boolean open() {
        INSTANCE.current().isOpen();
        return true;
    }

    public static boolean isRemoteEnabled() {
        return INSTANCE.current().isRemoteEnabled();
    }

    public static boolean getSessionFlag() {
        return INSTANCE.current().getSessionFlag();
    }

    public static boolean isReadOnly() {
        return INSTANCE.current().isReadOnly();
    }

    public static boolean isWrite() {
        return INSTANCE.current().isWrite();
    }

    /**
     * Each call asks the delegate again instead of keeping a result in this class.
     */
    public final FeatureFlags current() {
        return (FeatureFlags) delegate.get();
    }

    @Override
    public final Object get() {
        return current();
    }
}
