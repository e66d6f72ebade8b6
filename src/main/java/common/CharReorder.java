package common;

public class CharReorder {
    public int first;
    public int second;

    // Chars whose mask bit equals bit fill the first four slots; the others go from slot 4 on.
    public static char[] reorder(long mask, char[] chars, int bit) {
        char[] result = new char[chars.length];
        int front = 0;
        int back = 4;
        for (int index = 0; index < chars.length; index++) {
            // Once the back slots run out, a char falls through to the front, e.g. mask 0b0101,
            // bit 1, abcdef gives acefbd.
            if (((mask >>> index) & 1) != bit || front >= 4) {
                if (back < result.length) {
                    result[back] = chars[index];
                    back++;
                    continue;
                }
            }
            result[front] = chars[index];
            front++;
        }
        return result;
    }
}
