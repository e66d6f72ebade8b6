/*
 * Singleton flag supplier whose get returns NanCheck.value(); the private constructor keeps
 * INSTANCE as the only instance.
 */
package app;

public final class NanCheckFlag implements FlagSupplier {
    public static final NanCheckFlag INSTANCE = new NanCheckFlag();

    @Override
    public final Object get() {
        RefreshLock refreshLock = FlagRegistry.refreshLock;
        return NanCheck.value();
    }

    private NanCheckFlag() {
    }
}
