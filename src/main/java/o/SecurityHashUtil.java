package o;

public class SecurityHashUtil {
    /**
     * Swaps mirrored pairs in place. With an odd length the middle element stays put, and an empty
     * array is left unchanged.
     */
    public static void reverse(final int[] array) {
        int i = 0;
        while (i < array.length / 2) {
            final int n = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = n;
            ++i;
        }
    }

    // Runs each byte of n through its substitution table and combines the four results.
    public static int mix(final int n) {
        final SubstitutionBoxes tables = SubstitutionBoxes.INSTANCE;
        // Because + binds tighter than ^, this is ((b0 + b1) ^ b2) + b3, with int overflow
        // wrapping.
        return (tables.boxes[0][n >>> 24 & 0xFF] + tables.boxes[1][n >>> 16 & 0xFF] ^ tables.boxes[2][n >>> 8 & 0xFF]) + tables.boxes[3][n & 0xFF];
    }

    public int index;
    public int position;
    public int state;
}
