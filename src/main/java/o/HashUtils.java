/*
 * Computes lowercase hex SHA-1 or SHA-512 digests of a string. The public methods run the text
 * through digest and then toHex, and return an empty string for text without length.
 */
package o;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class HashUtils {
    public static String sha1(String input) {
        return TextChecks.hasLength(input) ? toHex(digest("SHA-1", input)) : "";
    }

    public static String sha512(String input) {
        return TextChecks.hasLength(input) ? toHex(digest("SHA-512", input)) : "";
    }

    private static byte[] digest(String algorithm, String input) {
        if (TextChecks.hasLength(algorithm) && TextChecks.hasLength(input)) {
            try {
                MessageDigest instance = MessageDigest.getInstance(algorithm);
                instance.update(input.getBytes());
                return instance.digest();
            } catch (NoSuchAlgorithmException e) {
                return new byte[0];
            }
        } else {
            return new byte[0];
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 255 turns the signed byte into 0..255, so each byte yields exactly two
            // hex digits; e.g. -1 becomes 255 and "ff".
            sb.append(String.format(Locale.US, "%02x", new Object[]{Integer.valueOf(b & 255)}));
        }
        return sb.toString();
    }
}
