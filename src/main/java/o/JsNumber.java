/*
 * Wraps a Double as a script number value. It formats the number the way JavaScript prints
 * numbers, treats NaN and zero as false, and supports only a toString method call.
 */
package o;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

public final class JsNumber implements JsValue {
    private final Double value;

    public JsNumber(Double value) {
        super();
        // A null argument is stored as NaN, so value is never null and the later unboxing calls
        // are safe from NullPointerException.
        if (value == null) {
            this.value = Double.NaN;
        } else {
            this.value = value;
        }
    }

    // JavaScript-style formatting: plain notation for exponents in (-7, 21), exponential otherwise.
    @Override
    public final String getString() {
        if (Double.isNaN(this.value.doubleValue())) {
            return "NaN";
        }
        if (Double.isInfinite(this.value.doubleValue())) {
            if (this.value > 0) {
                return "Infinity";
            }
            return "-Infinity";
        }
        // stripTrailingZeros makes precision count only significant digits: 1500.0 becomes 1.5E+3
        // with precision 2.
        BigDecimal decimal = BigDecimal.valueOf(this.value.doubleValue()).stripTrailingZeros();
        NumberFormat format = new DecimalFormat("0E0");
        format.setRoundingMode(RoundingMode.HALF_UP);
        // Every value gets precision minus one fraction digits, so the E form keeps every
        // significant digit. For example, 123.45 has precision 5 and gives 1.2345E2.
        format.setMinimumFractionDigits(decimal.precision() - 1);
        String text = format.format(decimal);
        int exponentIndex = text.indexOf("E");
        if (exponentIndex > 0) {
            int exponent = Integer.parseInt(text.substring(exponentIndex + 1));
            // Exponents from -6 to 20 print plainly, e.g. 123.45 gives exponent 2 and so prints
            // "123.45". 1e21 formats as "1E21", exponent 21, and becomes "1e+21". 1e-7 gives
            // "1E-7" and becomes "1e-7".
            if (exponent < 0 && exponent > -7 || exponent >= 0 && exponent < 21) {
                text = decimal.toPlainString();
            } else {
                text = text.replace("E-", "e-").replace("E", "e+");
            }
        }
        return text;
    }

    @Override
    public final JsValue copy() {
        return new JsNumber(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (((Object) this) == other) {
            return true;
        }
        if (!(other instanceof JsNumber)) {
            return false;
        }
        // Double.equals compares bit patterns, so two NaN values are equal here, while 0.0 and
        // -0.0 are not.
        return this.value.equals(((JsNumber) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final Boolean getBoolean() {
        // Both 0.0 and -0.0 compare equal to 0, so either zero and NaN give false. Every other
        // value, including infinities, gives true.
        return !Double.isNaN(this.value.doubleValue()) &&
                this.value.doubleValue() != 0 ? Boolean.valueOf(true) :
                Boolean.valueOf(false);
    }

    @Override
    public final String toString() {
        return this.getString();
    }

    @Override
    public final JsValue invoke(String methodName, Scope scope, List arguments) {
        // Any other name throws. For 5.0, "foo" gives the message "5.foo is not a function."
        if ("toString".equals(methodName)) {
            return new JsString(this.getString());
        }
        Object[] formatArgs = new Object[2];
        formatArgs[0] = this.getString();
        formatArgs[1] = methodName;
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", formatArgs));
    }

    @Override
    public final Double getDouble() {
        return this.value;
    }

    @Override
    public final Iterator getKeys() {
        // A number has no keys, so callers get null rather than an iterator.
        return null;
    }
}
