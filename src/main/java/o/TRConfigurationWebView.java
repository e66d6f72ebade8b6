/*
 * Static helpers that box primitives: Boolean.valueOf reuses cached instances, while the Integer,
 * Long, Float and Double constructors always allocate new objects.
 */
package o;

public final class TRConfigurationWebView {
    public static final Boolean wrapBoolean(boolean z) {
        return Boolean.valueOf(z);
    }

    public static final Integer wrapInt(int i) {
        return new Integer(i);
    }

    public static final Long wrapLong(long j) {
        return new Long(j);
    }

    public static final Float wrapFloat(float f) {
        return new Float(f);
    }

    public static final Double wrapDouble(double d) {
        return new Double(d);
    }
}
