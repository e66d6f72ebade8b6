/*
 * Hands out a Provider, at first a DefaultProvider built with null, read from a volatile field on
 * each call.
 */
package o;

public final class ImplHolder {
    private static final Provider DEFAULT = new DefaultProvider(null);
    
    private static volatile Provider instance = DEFAULT;

    public static Provider getProvider() {
        return instance;
    }
}
