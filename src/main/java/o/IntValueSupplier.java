/*
 * Supplies, through one shared instance, the result of StoredValues.read cast to int and boxed.
 */
package o;

public final class IntValueSupplier implements ValueSupplier {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    private IntValueSupplier() {
    }

    @Override
    public final Object get() {
        ValueStore store = ValueStoreHolder.store;
        return (int) StoredValues.read();
    }
}
