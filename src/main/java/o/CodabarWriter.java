/*
 * Holds the Codabar character alphabet, a matching table of twenty pattern values and the four
 * start/stop characters, plus a linear membership test.
 */
package o;

public final class CodabarWriter extends OneDimensionalWriter {
    private int counterLength = 0;
    private int[] counters = new int[80];
    private final StringBuilder result = new StringBuilder(20);
    static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
    static final int[] PATTERNS = {3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14};
    private static final char[] START_END_CHARS = {'A', 'B', 'C', 'D'};

    /**
     * Returns false for a null array instead of throwing; otherwise it scans elements until the
     * first match.
     */
    static boolean arrayContains( char [] array, char key ){
        if ( array != null){
            for ( char c : array){
                if ( c == key){
                    return true;
                }
            }
        }
        return false;
    }
}
