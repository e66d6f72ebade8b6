/*
 * Stateless singleton ValueProvider whose get returns FlagValues.current() each time it is called.
 */
package o;

public final class FlagValueSource implements ValueProvider {
    public static final FlagValueSource INSTANCE = new FlagValueSource();

    @Override // o.ValueProvider
    public final Object get() {
        RefreshState refreshState = RefreshHolder.refreshState;
        return FlagValues.current();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private FlagValueSource() {
    }
}
