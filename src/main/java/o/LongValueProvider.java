/*
 * Singleton ValueProvider boxing Values.getLongValue() as an Integer.
 */
package o;

public final class LongValueProvider implements ValueProvider {
    public static final LongValueProvider INSTANCE = new LongValueProvider();

    private LongValueProvider() {}

    @Override
    public final Object provide() {
        RefreshState refreshState = BindingRegistry.refreshState;
        // The cast keeps only the low 32 bits, e.g. 4294967297L becomes 1.
        return Integer.valueOf((int) Values.getLongValue());
    }
}
