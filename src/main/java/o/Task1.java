/*
 * Base for one-dimensional encoders. A subclass turns text into a bit array; encode validates the
 * text and sizes, reads an optional margin hint, and stretches the bits into full-height bars in a
 * BitGrid.
 */
package o;

import java.util.Map;

public abstract class Task1 implements HCaptchaWebViewHelper1 {
    public abstract boolean[] encodeToBits(String str);

    public int getDefaultMargin() {
        return 10;
    }

    @Override
    public BitGrid encode(String str, HCaptchaWebViewHelper hCaptchaWebViewHelper, int i, int i2, Map<HintKey, ?> map) {
        if (!str.isEmpty()) {
            if (i >= 0 && i2 >= 0) {
                int i3 = getDefaultMargin();
                if (map != null && map.containsKey(HintKey.MARGIN)) {
                    // The margin hint is parsed from its toString, so a non-numeric value throws
                    // NumberFormatException.
                    i3 = Integer.parseInt(map.get(HintKey.MARGIN).toString());
                }
                return renderMatrix(encodeToBits(str), i, i2, i3);
            }
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + i + "" + i2);
        }
        throw new IllegalArgumentException("Found empty contents");
    }

    /**
     * Bar width is width divided by bits plus margin, rounded down, and the leftover space is
     * split to give the left offset. With 20 bits, margin 10 and width 100: scale is 100/30 = 3
     * and offset is (100-60)/2 = 20. Width is at least bits plus margin, and height is at least 1.
     */
    private static BitGrid renderMatrix(boolean[] zArr, int i, int i2, int i3) {
        int length = zArr.length;
        int max = Math.max(i, length + i3);
        int max2 = Math.max(1, i2);
        int i4 = max / (length + i3);
        int i5 = (max - (length * i4)) / 2;
        int i6 = i5;
        BitGrid bitGrid = new BitGrid(max, max2);
        int i7 = 0;
        while (i7 < length) {
            if (zArr[i7]) {
                bitGrid.setRegion(i6, 0, i4, max2);
            }
            i7++;
            i6 += i4;
        }
        return bitGrid;
    }

    /**
     * Writes alternating runs starting with z at index i, one run per entry of iArr, and returns
     * the total count written. For {2,1} with z true it writes true, true, false and returns 3.
     */
    protected static int fillRuns(boolean[] zArr, int i, int[] iArr, boolean z) {
        int i2 = 0;
        for (int i3 : iArr) {
            for (int i4 = 0; i4 < i3; i4++) {
                zArr[i] = z;
                i++;
            }
            i2 += i3;
            z = !z;
        }
        return i2;
    }
}
