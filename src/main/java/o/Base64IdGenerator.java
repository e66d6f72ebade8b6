/*
 * Builds a random 22-character identifier from a UUID. Its 16 bytes fill a 17-byte buffer, the
 * first byte is copied to the spare last slot, and the result is Base64-encoded and cut short.
 */
package o;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class Base64IdGenerator {
    private static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);
    private static final byte VERSION_BITS = Byte.parseByte("01110000", 2);

    public String generate() {
        byte[] putUuid = putUuid(UUID.randomUUID(), new byte[17]);
        // The original first byte moves to the end; the first byte keeps its low nibble under a fixed high nibble.
        byte b = putUuid[0];
        putUuid[16] = b;
        putUuid[0] = (byte) ((b & LOW_NIBBLE_MASK) | VERSION_BITS);
        return encodeBase64(putUuid);
    }

    private static String encodeBase64(byte[] bytes) {
        // Flags 11 mean URL-safe, no padding and no wrapping. 17 bytes encode to 23 characters,
        // and keeping 22 drops the final 4 bits, which are the low nibble that byte 0 already
        // holds.
        return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);
    }

    private static byte[] putUuid(UUID uuid, byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());
        return byteBuffer.array();
    }
}
