package o;

public final class DoubleFromBits {
    // Joins the parts as (i << 27) + i2 and scales the result by 2^-53.
    public static final double combine(int i, int i2) {
        // The value is widened to long first, because an int shifted by 27 overflows once i
        // reaches 16. For example, combine(1, 0) gives 2^-26.
        long j = i;
        return ((j << 27) + i2) / 9.007199254740992E15d;
    }
}
