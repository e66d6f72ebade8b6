/*
 * Finds the last value actually reached by an arithmetic progression from first toward last with a
 * given step, in int and long forms. Example: for stepUpTo(1, 9, 3), differenceModulo(9, 1, 3) =
 * floorMod(0 - 1, 3) = 2, giving 9 - 2 = 7, the end of 1, 4, 7.
 */
package o;

public final class ProgressionMath {
    /**
     * For positive y the result lies in [0, y); for example, -7 % 3 is -1, which becomes 2.
     */
    private static final int floorMod(int x, int y) {
        int mod = x % y;
        return mod < 0 ? mod + y : mod;
    }

    private static final long floorMod(long x, long y) {
        long mod = x % y;
        return mod < 0 ? mod + y : mod;
    }

    private static final int differenceModulo(int a, int b, int c) {
        // Reducing each operand first keeps the subtraction within (-c, c), so it cannot overflow.
        return floorMod(floorMod(a, c) - floorMod(b, c), c);
    }

    private static final long differenceModulo(long a, long b, long c) {
        return floorMod(floorMod(a, c) - floorMod(b, c), c);
    }

    public static final int stepUpTo(int first, int last, int step) {
        if (step > 0) {
            // An empty or single-point range returns last unchanged.
            return first >= last ? last : last - differenceModulo(last, first, step);
        }
        if (step < 0) {
            // Mirrors the ascending case: stepUpTo(10, 1, -4) adds differenceModulo(10, 1, 4) = 1
            // to give 2, the end of 10, 6, 2.
            return first <= last ? last : last + differenceModulo(first, last, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    public static final long stepUpTo(long start, long end, long step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        if (step < 0) {
            return start <= end ? end : end + differenceModulo(start, end, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }
}
