/*
 * Implements the abstract typed accessors on top of UnsafeAccessor's direct operations. Double and
 * float values travel as the raw bits of a long or an int. Boolean and byte access goes through
 * UnsafeSupport helpers chosen by the platform byte order.
 */
package o;

import sun.misc.Unsafe;

final class UnsafeAccessorImpl extends UnsafeAccessor {
    UnsafeAccessorImpl(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // The double is read as its 8-byte long bit pattern and reinterpreted, so a value written
        // by putDouble reads back bit for bit.
        return Double.longBitsToDouble(this.getLong(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // The float is stored as its 4-byte int bits. floatToIntBits collapses every NaN to one
        // canonical bit pattern.
        this.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        // Single-byte reads use one of two UnsafeSupport helpers, picked by IS_BIG_ENDIAN. putByte
        // and putBoolean choose their helpers the same way.
        if (UnsafeSupport.IS_BIG_ENDIAN) {
            return UnsafeSupport.access$1900(target, offset);
        }

        return UnsafeSupport.access$2000(target, offset);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeSupport.IS_BIG_ENDIAN) {
            UnsafeSupport.access$2800(target, offset, value);
            return;
        }

        UnsafeSupport.access$2700(target, offset, value);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // A double is written as its long bit pattern, which is the form getDouble decodes.
        this.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // Reads 4 bytes as an int and reinterprets them, matching the bits that putFloat wrote.
        return Float.intBitsToFloat(this.getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeSupport.IS_BIG_ENDIAN) {
            UnsafeSupport.access$2500(target, offset, value);
            return;
        }

        UnsafeSupport.access$2400(target, offset, value);
    }
}
