/*
 * Singleton ValueProvider answering each provide() call with Values.getObjectValue(), after
 * reading BindingRegistry.refreshState.
 */
package o;

public final class ObjectValueProvider implements ValueProvider {
    public static final ObjectValueProvider INSTANCE = new ObjectValueProvider();

    private ObjectValueProvider() {}

    @Override
    public final Object provide() {
        RefreshState refreshState = BindingRegistry.refreshState;
        return Values.getObjectValue();
    }
}
