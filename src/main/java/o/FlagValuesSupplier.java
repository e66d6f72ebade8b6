/*
 * Shares one instance whose delegate is a DefaultFlagValues passed through ValueSuppliers.of and
 * then wrapType; get and getDelegate both return that delegate's value, and currentTimestamp reads
 * a long from it.
 */
package o;

public final class FlagValuesSupplier implements ValueSupplier {
    private static final FlagValuesSupplier INSTANCE;
    private final ValueSupplier delegate;

    static {
        INSTANCE = new FlagValuesSupplier();
    }

    public FlagValuesSupplier() {
        ValueSupplier softReferenceSingleton = ValueSuppliers.of(new DefaultFlagValues());
        this.delegate = ValueSuppliers.wrapType(softReferenceSingleton);
    }

    public static long currentTimestamp() {
        return FlagValuesSupplier.INSTANCE.getDelegate().getLongValue();
    }

    public final FlagValues getDelegate() {
        // The cast needs the wrapped supplier to yield a FlagValues, or it throws
        // ClassCastException here.
        return (FlagValues)this.delegate.get();
    }

    @Override
    public final Object get() {
        return this.getDelegate();
    }
}
