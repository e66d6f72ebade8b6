/*
 * Singleton ValueProvider that answers each provide() call with Defaults.getDefault(), after
 * reading BindingRegistry.refreshState.
 */
package o;

public final class DefaultsProvider implements ValueProvider {
    public static final DefaultsProvider INSTANCE = new DefaultsProvider();

    private DefaultsProvider() {}

    @Override
    public final Object provide() {
        RefreshState refreshState = BindingRegistry.refreshState;
        return Defaults.getDefault();
    }
}
