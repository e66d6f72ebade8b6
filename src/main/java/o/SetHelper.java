/*
 * Keeps one process-wide instance whose delegate wraps a supplier of a DefaultSetConfig. The
 * static reset and isValid each fetch the SetConfig through that delegate before acting on it.
 */
package o;

public final class SetHelper implements ValueSupplier {
    private final ValueSupplier delegate;

    private static final SetHelper INSTANCE;

    public SetHelper() {
        ValueSupplier instanceSupplier = SupplierUtils.fromInstance(new DefaultSetConfig());
        delegate = SupplierUtils.wrapType(instanceSupplier);
    }

    /**
     * Returns true after reset, so the result never signals a failure.
     */
    public static boolean reset() {
        INSTANCE.getSet().reset();
        return true;
    }

    public static boolean isValid() {
        return INSTANCE.getSet().isValid();
    }

    public final SetConfig getSet() {
        return ((SetConfig)delegate.get());
    }

    @Override
    public final Object get() {
        return getSet();
    }

    static {
        INSTANCE = new SetHelper();
    }
}
