package o;

/**
 * Exposes a boolean setting through a static shared instance whose delegate wraps a
 * DefaultEnabledSetting provider. isEnabled reads it through getSetting, which casts the
 * delegate's value.
 */
public final class PojoHolder implements ValueProvider {
    private static final PojoHolder instance = new PojoHolder();
    private final ValueProvider delegate;

    public PojoHolder() {
        ValueProvider init = ValueProviders.of(new DefaultEnabledSetting());
        this.delegate = ValueProviders.wrapType(init);
    }

    public static boolean isEnabled() {
        return instance.getSetting().isEnabled();
    }

    public final EnabledSetting getSetting() {
        // The cast requires the wrapped provider to yield an EnabledSetting, otherwise
        // ClassCastException is thrown.
        return (EnabledSetting) this.delegate.getValue();
    }

    @Override
    public final Object getValue() {
        return getSetting();
    }
}
