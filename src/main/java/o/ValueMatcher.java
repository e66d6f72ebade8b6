/*
 * Returns value + 1 when value is 0, 1 or 2 and 1 otherwise; findMatch(2) checks 1, 2, then 3 and
 * returns 3.
 */
package o;

public final class ValueMatcher {

    static int findMatch(int value) {
        int[] values = {1, 2, 3};
        int length = values.length;
        for (int i = 0; i < length; i++) {
            int now = values[i];
            if (now == 0) throw null;
                else  if (now - 1 == value) return now;

        }
        return 1;
    }
}
