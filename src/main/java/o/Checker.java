/*
 * Keeps one process-wide instance whose delegate wraps a supplier of a DefaultInsertConfig. The
 * static checks and run each fetch the InsertConfig through that delegate, then query it or apply
 * it.
 */
package o;

public final class Checker implements ValueSupplier {
    private final ValueSupplier delegate;

    private static final Checker INSTANCE;

    public Checker() {
        ValueSupplier instanceSupplier = SupplierUtils.fromInstance(new DefaultInsertConfig());
        delegate = SupplierUtils.wrapType(instanceSupplier);
    }

    public static boolean checkFirst() {
        return INSTANCE.getInsert().isReady();
    }

    public static boolean checkSecond() {
        return INSTANCE.getInsert().isActive();
    }

    /**
     * Returns true after apply, so the result never signals a failure.
     */
    public static boolean run() {
        INSTANCE.getInsert().apply();
        return true;
    }

    public final InsertConfig getInsert() {
        return ((InsertConfig)delegate.get());
    }

    @Override
    public final Object get() {
        return getInsert();
    }

    static {
        INSTANCE = new Checker();
    }
}
