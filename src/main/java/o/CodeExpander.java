/*
 * Rebuilds the UPC-A digit string from a UPC-E code string by placing the middle six characters
 * around zero runs chosen by the sixth of them.
 */
package o;

public final class CodeExpander extends ChannelData {
    private final int[] buffer = new int[4];
    private static final int[] ONES = new int[] { 1, 1, 1, 1, 1, 1 };


    static final int[][] TABLES = new int[][]{new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    // Expands a UPC-E code into its UPC-A form.
    public static String expand(String s) {


        char[] first = new char[6];
        // Copies characters 1 to 6, so the input must hold at least seven characters or getChars
        // throws.
        s.getChars(1, 7, first, 0);
        StringBuilder tmp = new StringBuilder(12);

        tmp.append(s.charAt(0));
        // The sixth copied character picks the layout; for example "01234505" has '0', giving
        // "0"+"12"+"0"+"0000"+"345", then the trailing '5' makes "012000003455".
        switch (first[5]) {
            case '0':
            case '1':
            case '2':
                tmp.append(first, 0, 2);
                tmp.append(first[5]);
                tmp.append("0000");
                tmp.append(first, 2, 3);
                break;
            case '3':
                tmp.append(first, 0, 3);
                tmp.append("00000");
                tmp.append(first, 3, 2);
                break;
            case '4':
                tmp.append(first, 0, 4);
                tmp.append("00000");
                tmp.append(first[4]);
                break;
            // Covers '5' through '9' and any other character alike.
            default:
                tmp.append(first, 0, 5);
                tmp.append("0000");
                tmp.append(first[5]);
                break;
        }

        // An eighth character, if present, is carried over unchanged as the final digit.
        if (s.length() >= 8) {
            tmp.append(s.charAt(7));
        }

        return tmp.toString();
    }


}
