/*
 * Holds shared tables and check-digit logic for product barcodes: guard patterns, per-digit width
 * patterns and a 20-entry table that adds mirrored copies. validate recomputes the trailing check
 * digit, and the string builder and two helper objects are per-instance state for subclasses.
 */
package o;

import com.google.zxing.FormatException;

public abstract class ProductCodeReader extends LinearBarcodeReader {

    static final int[] guard3 = {1, 1, 1};
    static final int[] guard5 = {1, 1, 1, 1, 1};
    static final int[] guard6 = {1, 1, 1, 1, 1, 1};

    /**
     * Each row gives the four bar and space widths for the digit at that row's index.
     */
    static final int[][] L_PATTERNS = {
            {3, 2, 1, 1}, // 0
            {2, 2, 2, 1}, // 1
            {2, 1, 2, 2}, // 2
            {1, 4, 1, 1}, // 3
            {1, 1, 3, 2}, // 4
            {1, 2, 3, 1}, // 5
            {1, 1, 1, 4}, // 6
            {1, 3, 1, 2}, // 7
            {1, 2, 1, 3}, // 8
            {3, 1, 1, 2}  // 9
    };

    static final int[][] reversedPatterns;

    static {
        // Entries 0 to 9 are the original patterns and entries 10 to 19 are the same patterns
        // reversed, so entry 10 is {1, 1, 2, 3}, the reverse of digit 0.
        reversedPatterns = new int[20][];
        System.arraycopy(L_PATTERNS, 0, reversedPatterns, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = L_PATTERNS[i - 10];
            int[] reversedWidths = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversedWidths[j] = widths[widths.length - j - 1];
            }
            reversedPatterns[i] = reversedWidths;
        }
    }

    private final StringBuilder resultBuilder;
    private final ExtensionDecoder row = new ExtensionDecoder();
    private final ManufacturerLookup result = new ManufacturerLookup();

    protected ProductCodeReader() {
        resultBuilder = new StringBuilder(20);
    }

    static boolean validate(CharSequence s) throws FormatException {
        int length = s.length();
        if (length == 0) {
            return false;
        }

        // A non-digit last character gives -1 here, while checksum throws FormatException for a
        // non-digit anywhere else.
        int check = Character.digit(s.charAt(length - 1), 10);
        return checksum(s.subSequence(0, length - 1)) == check;
    }

    /**
     * Weights digits from the right: the rightmost and every second one to its left count three
     * times, the rest once. For "03600029145" that is (5+1+2+0+6+0)*3 = 42 plus 4+9+0+0+3 = 16,
     * total 58, and (1000-58)%10 = 2.
     */
    static int checksum(CharSequence s) throws FormatException {
        int length = s.length();
        int sum = 0;
        for (int i = length - 1; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        sum *= 3;
        for (int i = length - 2; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        // Subtracting from 1000 gives the step up to the next multiple of ten as long as sum stays
        // below 1000.
        return (1000 - sum) % 10;
    }
}
