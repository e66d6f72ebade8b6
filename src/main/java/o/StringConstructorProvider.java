/*
 * Provider whose handler constructor ignores its argument and uses
 * StringConstructorDefaults.defaultInstance.
 */
package o;

public final class StringConstructorProvider extends ProviderBase {
    StringConstructorProvider(ConstructorHandler handler) {
        this();
    }

    private StringConstructorProvider() {
        super(StringConstructorDefaults.defaultInstance);
    }
}
