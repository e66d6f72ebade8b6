/*
 * A single shared ValueSupplier whose supply returns whatever SuppliedValues.create produces.
 */
package app;

public final class DefaultValueSupplier implements ValueSupplier {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override // app.ValueSupplier
    public final Object supply() {
        InstanceHolder holder = InstanceRegistry.HOLDER;
        return SuppliedValues.create();
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private DefaultValueSupplier() {}
}
