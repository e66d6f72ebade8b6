/*
 * Zigzag decoding of int and long values back to signed numbers, e.g. 3 gives 1 ^ -1 = -2.
 */
package o;

public class ZigZag {

    public static final int VALUE;

    static {
        VALUE = 0;
    }

    ZigZag(CodedSource unused) {}

    public static int decodeInt(int value) {
        return value >>> 1 ^ -(value & 1);
    }

    public static long decodeLong(long value) {
        return value >>> 1 ^ -(1 & value);
    }

}
