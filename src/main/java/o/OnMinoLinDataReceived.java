/*
 * Decodes standard Base64 text into bytes, using a 128-entry lookup table built from the alphabet.
 */
package o;

import java.util.Arrays;

public class OnMinoLinDataReceived {

    private static final char[] ENCODE_TABLE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    private static final int[] DECODE_TABLE = new int[128];

    static {
        // Characters not in the alphabet, including '=', stay -1, so decodeChar rejects them.
        Arrays.fill(DECODE_TABLE, -1);
        for (int i = 0; i < ENCODE_TABLE.length; i++) {
            DECODE_TABLE[ENCODE_TABLE[i]] = i;
        }
    }

    private static int decodeChar(char ch) {
        int index = DECODE_TABLE[ch];
        if (index == -1) {
            throw new IllegalArgumentException("invalid char: " + ch);
        }
        return index;
    }

    public static byte[] decode(String base64) {
        int paddingCount = base64.endsWith("==") ? 2 : base64.endsWith("=") ? 1 : 0;
        // Example: "TWE=" gives 4*3/4-1 = 2 bytes; the loop breaks once the last slot is filled,
        // so the padding is never decoded. Unpadded input of length 2 or 3 decodes the same way,
        // and empty input yields an empty array.
        byte[] result = new byte[(base64.length() * 3 / 4 - paddingCount)];

        int resultIndex = 0;
        for (int i = 0; i < base64.length(); i += 4) {
            int b0 = decodeChar(base64.charAt(i));
            int b1 = decodeChar(base64.charAt(i + 1));

            int indexPlus1 = resultIndex + 1;
            // Each four 6-bit values give three bytes, built from 6+2 bits, then 4+4 bits, then
            // 2+6 bits.
            result[resultIndex] = (byte) (((b0 << 2) | (b1 >> 4)) & 0xff);
            if (indexPlus1 >= result.length) break;

            int b2 = decodeChar(base64.charAt(i + 2));
            int indexPlus2 = resultIndex + 2;
            result[indexPlus1] = (byte) (((b1 << 4) | (b2 >> 2)) & 0xff);
            if (indexPlus2 >= result.length) break;

            int b3 = decodeChar(base64.charAt(i + 3));
            result[indexPlus2] = (byte) (((b2 << 6) | b3) & 0xff);

            resultIndex += 3; // Move to next group
        }

        return result;
    }

}
