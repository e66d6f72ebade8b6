/*
 * Singleton flag supplier whose get returns the current FlagValues.value() result.
 */
package app;

public final class ValueFlag implements FlagSupplier {
    public static final ValueFlag INSTANCE = new ValueFlag();

    @Override
    public final Object get() {
        RefreshLock refreshLock = FlagRegistry.refreshLock;
        return FlagValues.value();
    }

    private ValueFlag() {
    }
}
