/*
 * Singleton flag supplier whose get returns the current FlagValues.checkSecond() result.
 */
package app;

public final class CheckSecondFlag implements FlagSupplier {
    public static final CheckSecondFlag INSTANCE = new CheckSecondFlag();

    @Override
    public final Object get() {
        RefreshLock refreshLock = FlagRegistry.refreshLock;
        return FlagValues.checkSecond();
    }

    private CheckSecondFlag() {
    }
}
