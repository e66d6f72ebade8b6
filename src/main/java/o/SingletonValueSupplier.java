/*
 * Stateless shared ValueSupplier; the private constructor keeps INSTANCE the only instance, and
 * supply returns ValueFactory.create().
 */
package o;

public final class SingletonValueSupplier implements ValueSupplier {
    public static final SingletonValueSupplier INSTANCE = new SingletonValueSupplier();

    private SingletonValueSupplier() {
    }

    @Override // o.ValueSupplier
    public final Object supply() {
        RegistryEntry entry = Registry.DEFAULT;
        return ValueFactory.create();
    }
}
