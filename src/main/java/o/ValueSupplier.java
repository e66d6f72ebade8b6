/*
 * Singleton that returns the current config value, narrowed to int and boxed.
 */
package o;

public final class ValueSupplier implements ValueProvider2 {
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    @Override
    public final Object get() {
        ConfigSource source = ServiceLocator.configSource;
        return (int) ConfigValues.currentValue();
    }

    private ValueSupplier() {
    }
}
