/*
 * Holds MaskedFeature flags as bits of one int. of builds the starting mask from the features
 * enabled by default, with adds one feature's bits, and contains tests them.
 */
package app;

public final class FeatureSet<F extends MaskedFeature>
{
    protected int mask;
    
    protected FeatureSet(final int mask) {
        this.mask = mask;
    }
    
    public static <F extends MaskedFeature> FeatureSet<F> of(final F[] array) {
        // Arrays of more than 31 entries are rejected; the message can read array[0] because the
        // length is then above 31.
        if (array.length > 31) {
            throw new IllegalArgumentException(String.format("Can not use type `%s` with JacksonFeatureSet: too many entries (%d > 31)", array[0].getClass().getName(), array.length));
        }
        int n = 0;
        for (int length = array.length, i = 0; i < length; ++i) {
            final F f = array[i];
            int mask = n;
            // Features not enabled by default leave the mask unchanged; for masks 1 and 4 both
            // enabled, the result is 5.
            if (f.enabledByDefault()) {
                mask = (n | f.getMask());
            }
            n = mask;
        }
        return new FeatureSet<F>(n);
    }
    
    public FeatureSet<F> with(final F f) {
        final int n = this.mask | f.getMask();
        FeatureSet<F> featureSet;
        // If the bits are already set, the same instance is returned, so with(f) is not guaranteed
        // to give a new object.
        if (n == this.mask) {
            featureSet = this;
        }
        else {
            featureSet = new FeatureSet<F>(n);
        }
        return featureSet;
    }
    
    public boolean contains(final F f) {
        // Any overlapping bit counts, so a multi-bit mask matches when even one of its bits is
        // set.
        return (this.mask & f.getMask()) != 0x0;
    }
}
