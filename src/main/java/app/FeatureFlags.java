/*
 * Exposes a feature-flag values object through a memoized supplier, with a static shortcut that
 * reads isEnabled from one shared instance.
 */
package app;

public final class FeatureFlags implements ValueSupplier {
    private static final FeatureFlags INSTANCE = new FeatureFlags();
    private final ValueSupplier provider;

    public final FeatureFlagValues getFlag() {
        return (FeatureFlagValues) this.provider.get();
    }

    public FeatureFlags() {
        ValueSupplier supplier = SupplierUtil.ofInstance(new FeatureFlagValuesImpl());
        // Both get and getFlag read through this memoizing wrapper.
        this.provider = SupplierUtil.memoize(supplier);
    }

    public static boolean isEnabled() {
        return INSTANCE.getFlag().isEnabled();
    }

    @Override
    public final Object get() {
        return getFlag();
    }
}
