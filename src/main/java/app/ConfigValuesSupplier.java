/*
 * Exposes one shared DefaultConfigValues instance, wrapped through SupplierUtils, both as a
 * ValueSupplier and through static getters. Each static getter goes through the single INSTANCE
 * and getNode, which casts what the wrapped supplier returns to ConfigValues.
 */
package app;

public final class ConfigValuesSupplier implements ValueSupplier {
    private static final ConfigValuesSupplier INSTANCE = new ConfigValuesSupplier();
    private final ValueSupplier delegate;

    public ConfigValuesSupplier() {
        ValueSupplier supplier = SupplierUtils.ofInstance
        (new DefaultConfigValues());
        delegate = SupplierUtils.wrapType(supplier);
    }

    public static long longValue() {
        return INSTANCE.getNode().getLong();
    }

    public static double doubleValue() {
        return INSTANCE.getNode().getDouble();
    }

    public static boolean booleanValue() {
        return INSTANCE.getNode().getBoolean();
    }

    public static long secondLongValue() {
        return INSTANCE.getNode().getSecondLong();
    }

    public static String stringValue() {
        return INSTANCE.getNode().getString();
    }

    /**
     * The cast fails at run time if the wrapped supplier yields anything other than ConfigValues.
     */
    public final ConfigValues getNode() {
        return (ConfigValues) delegate.get();
    }

    @Override
    public final Object get() {
        return getNode();
    }
}
