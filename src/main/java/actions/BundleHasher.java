package actions;

import android.os.Bundle;

public final class BundleHasher {
    
    public BundleHasher() {
        super();
    }
    
    /**
     * Compose a hash from [other] and the bundle using the formula:
     * ((Bundle.hashCode() + other) * multiplier)
     * @param other is the hash to compose with the bundle hash
     * @param multiplier is the multiplier to use
     * @return the composed hash as an Int
     */
    public static int hashBundle(Bundle $this$hashBundle, int other, int multiplier) {
        // Int arithmetic wraps on overflow. For example, bundle hash 10, other 5 and multiplier 31
        // give 465.
        return ($this$hashBundle.hashCode() + other) * multiplier;
    }
}
