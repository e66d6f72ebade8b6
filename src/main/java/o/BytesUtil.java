/*
 * Holds shared byte-handling helpers and constants: zero-length array, buffer and input objects,
 * three named charsets, a UTF-8 string decoder, hash functions that match the usual Java
 * conventions, two null checks and a UTF-8 validity test delegated to Utf8Checker. The constants
 * are built once in the static initializer and are meant for reuse instead of new empty objects.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class BytesUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
    public static final ByteInput EMPTY_CALL;
    static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    static final Charset US_ASCII = Charset.forName("US-ASCII");
    static final Charset UTF_8 = Charset.forName("UTF-8");

    static {
        // The empty input is built over the shared empty array with a limit of 0 pushed, and the
        // checked exception pushLimit can throw is rethrown unchecked so class loading fails
        // loudly.
        int defaultLimit = ByteInput.DEFAULT_LIMIT;
        byte[] bytes = EMPTY_BYTES;
        ArrayByteInput input = new ArrayByteInput(bytes, 0, bytes.length, false, null);
        try {
            input.pushLimit(0);
            EMPTY_CALL = input;
        } catch (com.google.android.gms.internal.measurement.zzkp e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String toStringUtf8(byte[] bytes) {
        return new String(bytes, UTF_8);
    }

    /**
     * A result of 0 is mapped to 1; for example an empty array gives partialHash(0, ...) = 0, so
     * hashBytes returns 1.
     */
    public static int hashBytes(byte[] bytes) {
        int length = bytes.length;
        int partialHash = partialHash(length, bytes, 0, length);
        return partialHash == 0 ? 1 : partialHash;
    }

    public static int hashBoolean(boolean z) {
        return z ? 1231 : 1237;
    }

    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /**
     * The running hash starts at the seed i and folds in each byte as i * 31 + b, so seeding with
     * the length makes equal bytes of different lengths hash apart.
     */
    static int partialHash(int i, byte[] bytes, int offset, int length) {
        for (int i4 = 0; i4 < length; i4++) {
            i = (i * 31) + bytes[i4];
        }
        return i;
    }

    static Object checkNotNull(Object value, String message) {
        if (value != null) {
            return value;
        }
        throw new NullPointerException(message);
    }

    /**
     * Calling getClass on null throws NullPointerException, so this rejects null without a
     * message.
     */
    static Object requireNonNull(Object value) {
        value.getClass();
        return value;
    }

    public static boolean isUtf8(byte[] bytes) {
        return Utf8Checker.isValid(bytes);
    }
}
