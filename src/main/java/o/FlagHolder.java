/*
 * Exposes a boolean flag through a static shared instance whose delegate wraps a
 * SyntheticDataMitigationFlag provider. getFlag reads the flag through getFlags, which casts the
 * delegate's value.
 */
package o;

public final class FlagHolder implements ValueProvider {
    private static final FlagHolder instance = new FlagHolder();
    private final ValueProvider delegate;

    public FlagHolder() {
        ValueProvider init = ValueProviders.of(new SyntheticDataMitigationFlag());
        this.delegate = ValueProviders.wrapType(init);
    }

    public static boolean getFlag() {
        return instance.getFlags().read();
    }

    public final FlagValue getFlags() {
        // The cast requires the wrapped provider to yield a FlagValue, otherwise
        // ClassCastException is thrown.
        return (FlagValue) this.delegate.getValue();
    }

    @Override
    public final Object getValue() {
        return getFlags();
    }
}
