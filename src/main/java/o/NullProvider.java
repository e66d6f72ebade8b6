/*
 * Provider whose factory constructor ignores its argument and uses DefaultValues.defaultInstance.
 */
package o;

public final class NullProvider extends ProviderBase {
    NullProvider(ProviderFactory factory) {
        this();
    }

    private NullProvider() {
        super(DefaultValues.defaultInstance);
    }
}
