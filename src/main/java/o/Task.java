/*
 * Runs a string through a chain of six encoder objects that share one OnSuccessListener state,
 * then pads the result up to the capacity of the chosen size. encode loads the input, option and
 * size bounds into that state, lets the active encoder consume input and possibly name the next
 * encoder index until no input remains, then appends a closing char and padding. computeCost is a
 * separate look-ahead. It scores the six encoder indices with fractional per-character costs from
 * a given position and returns the cheapest index. The character-class helpers and the
 * fillCounts/sumCounts tie counting support it.
 */
package o;

import java.util.Arrays;

public final class Task {
    // Pseudo-random padding value derived from the output position.
    private static char offsetChar(char c, int i) {
        // Position-dependent offset in 1..253: (i*149) mod 253 gives 0..252, plus one. For i=2,
        // 298 % 253 = 45, so the offset is 46.
        int i2 = ((i * 149) % 253) + 1;
        int i3 = c + i2;
        // Sums above 254 wrap back by 254, so the result stays in 1..254 for c up to 254. For
        // example, c=129 with offset 200 gives 329, which is returned as 75.
        return i3 <= 254 ? (char) i3 : (char) (i3 - 254);
    }

    /**
     * The returned string reaches the capacity read after updateSize, unless the written output is
     * already that long.
     */
    public static String encode(String str, EncoderOption option, SizeBound sizeBound, SizeBound sizeBound2) {
        // The index that an encoder requests through getNextEncoderIndex selects an entry of this
        // array, so the order of entries matters; encoding starts at index 0.
        OnLoadedListener[] onLoadedListenerArr = {new IHCaptchaRetryPredicate(), new UppercaseModeEncoder(), new TextModeEncoder(), new SegmentModeEncoder(), new OnFailureListener(), new ByteModeEncoder()};
        OnSuccessListener onSuccessListener = new OnSuccessListener(str);
        onSuccessListener.setOption(option);
        onSuccessListener.setSizeBounds(sizeBound, sizeBound2);
        // Prefix and suffix checks on the input pick one of two leading marker chars. In either
        // case the state is set to 2 and position advances by 7.
        if (str.startsWith("") && str.endsWith("")) {
            onSuccessListener.appendChar('ì');
            onSuccessListener.setState(2);
            onSuccessListener.position = onSuccessListener.position + 7;
        } else if (str.startsWith("") && str.endsWith("")) {
            onSuccessListener.appendChar('í');
            onSuccessListener.setState(2);
            onSuccessListener.position = onSuccessListener.position + 7;
        }
        // i holds the active encoder index and outlives the loop, so the check after it sees which
        // encoder was active last.
        int i = 0;
        // Each encoder may request a switch to another one.
        while (onSuccessListener.hasMoreInput()) {
            onLoadedListenerArr[i].encode(onSuccessListener);
            // A negative value keeps the current encoder. A requested index is taken and then
            // reset through resetNextEncoder, so it is not applied again on the next pass.
            if (onSuccessListener.getNextEncoderIndex() >= 0) {
                i = onSuccessListener.getNextEncoderIndex();
                onSuccessListener.resetNextEncoder();
            }
        }
        // The written count is read before updateSize runs; capacity comes from the size after it.
        int count = onSuccessListener.getWrittenCount();
        onSuccessListener.updateSize();
        int capacity = onSuccessListener.getSize().getCapacity();
        // The closing char is added only when room remains and the last active encoder index is
        // not 0, 4 or 5.
        if (count < capacity && i != 0 && i != 5 && i != 4) {
            onSuccessListener.appendChar('þ');
        }
        StringBuilder output = onSuccessListener.getOutput();
        // The first padding char is the raw value 129. Each later one goes through offsetChar with
        // its 1-based position. At output length 5 the next char is offsetChar(129, 6): offset 894
        // % 253 + 1 = 136, and 129 + 136 = 265 wraps to 11.
        if (output.length() < capacity) {
            output.append((char) 129);
        }
        while (output.length() < capacity) {
            output.append(offsetChar((char) 129, output.length() + 1));
        }
        return onSuccessListener.getOutput().toString();
    }

    /**
     * Looks ahead from index i, with i2 as the current encoder index, and returns the index 0–5
     * with the lowest estimated cost. At or past the end of input it returns i2 unchanged.
     */
    static int computeCost(CharSequence charSequence, int i, int i2) {
        if (i >= charSequence.length()) {
            return i2;
        }
        float[] fArr;
        // Starting costs. From index 0, the others start one unit higher (1.25 for index 5). From
        // any other index, the base is one unit higher and the current index is zeroed, so staying
        // with it costs nothing up front.
        if (i2 == 0) {
            fArr = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
        } else {
            fArr = new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
            // i2 must be in 0..5, or this line throws ArrayIndexOutOfBoundsException.
            fArr[i2] = 0.0f;
        }
        int i3 = 0;
        while (true) {
            int i4 = i + i3;
            // At the end of input, the costs are rounded up and the minimum is found. Index 0 wins
            // if it holds the minimum at all. Otherwise a sole holder among 5, 4, 2, 3 wins,
            // checked in that order. Any remaining tie returns 1: for example, rounded costs
            // [3,2,2,3,3,4] tie 1 and 2, so the result is 1.
            if (i4 == charSequence.length()) {
                byte[] bArr = new byte[6];
                int[] iArr = new int[6];
                int fillCounts = fillCounts(fArr, iArr, Integer.MAX_VALUE, bArr);
                int sumCounts = sumCounts(bArr);
                if (iArr[0] == fillCounts) {
                    return 0;
                }
                if (sumCounts == 1 && bArr[5] > 0) {
                    return 5;
                }
                if (sumCounts == 1 && bArr[4] > 0) {
                    return 4;
                }
                if (sumCounts == 1 && bArr[2] > 0) {
                    return 2;
                }
                if (sumCounts == 1 && bArr[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char charAt = charSequence.charAt(i4);
            i3++;
            // Index 0 cost: a digit adds half a unit, so two digits cost one. Any other char first
            // rounds up, then adds 2 for chars 128–255 and 1 otherwise. One digit gives 0.5; a
            // letter after it gives ceil(0.5)+1 = 2.
            if (isDigit(charAt)) {
                fArr[0] += 0.5f;
            } else if (isLatin1Supplement(charAt)) {
                fArr[0] = (float) Math.ceil(fArr[0]) + 2.0f;
            } else {
                fArr[0] = (float) Math.ceil(fArr[0]) + 1.0f;
            }
            // Indices 1–3 charge about 2/3 for chars in their own class. Index 3 charges 13/3 for
            // chars 128–255 and 10/3 for others; indices 1 and 2 charge 8/3 and 4/3.
            if (isUpperOrDigitOrSpace(charAt)) {
                fArr[1] += 0.6666667f;
            } else if (isLatin1Supplement(charAt)) {
                fArr[1] += 2.6666667f;
            } else {
                fArr[1] += 1.3333334f;
            }
            if (isLowerOrDigitOrSpace(charAt)) {
                fArr[2] += 0.6666667f;
            } else if (isLatin1Supplement(charAt)) {
                fArr[2] += 2.6666667f;
            } else {
                fArr[2] += 1.3333334f;
            }
            if (isAllowedUpper(charAt)) {
                fArr[3] += 0.6666667f;
            } else if (isLatin1Supplement(charAt)) {
                fArr[3] += 4.3333335f;
            } else {
                fArr[3] += 3.3333333f;
            }
            // Index 4 charges 3/4 for ' ' through '^', 17/4 for chars 128–255 and 13/4 otherwise.
            if (isPrintableAscii(charAt)) {
                fArr[4] += 0.75f;
            } else if (isLatin1Supplement(charAt)) {
                fArr[4] += 4.25f;
            } else {
                fArr[4] += 3.25f;
            }
            // isWide returns false, so index 5 grows by exactly 1 per char.
            if (isWide(charAt)) {
                fArr[5] += 4.0f;
            } else {
                fArr[5] += 1.0f;
            }
            // Early decisions start only once at least four chars have been read; before that the
            // loop just keeps reading.
            if (i3 >= 4) {
                int[] iArr = new int[6];
                byte[] bArr = new byte[6];
                fillCounts(fArr, iArr, Integer.MAX_VALUE, bArr);
                int sumCounts = sumCounts(bArr);
                int i5 = iArr[0];
                int i6 = iArr[5];
                // Index 0 wins only if its rounded cost is strictly below every other index.
                if (i5 < i6 && i5 < iArr[1] && i5 < iArr[2] && i5 < iArr[3] && i5 < iArr[4]) {
                    return 0;
                }
                // If index 5 is strictly cheaper than index 0, control drops to the final return
                // 5.
                if (i6 >= i5) {
                    byte b = bArr[1];
                    byte b1 = bArr[2];
                    byte b2 = bArr[3];
                    byte b3 = bArr[4];
                    // At least one of indices 1–4 shares the minimum. A sole holder among 4, 2, 3
                    // wins, checked in that order.
                    if (b + b1 + b2 + b3 != 0) {
                        if (sumCounts == 1 && b3 > 0) {
                            return 4;
                        }
                        if (sumCounts == 1 && b1 > 0) {
                            return 2;
                        }
                        if (sumCounts == 1 && b2 > 0) {
                            return 3;
                        }
                        int i7 = iArr[1];
                        // Index 1 is chosen only when its cost plus one stays below indices 0, 5,
                        // 4 and 2. Against index 3 it must be strictly cheaper; on a tie, the
                        // chars further ahead decide.
                        int i8 = i7 + 1;
                        if (i8 < i5 && i8 < i6 && i8 < iArr[4] && i8 < iArr[2]) {
                            int i9 = iArr[3];
                            if (i7 < i9) {
                                return 1;
                            }
                            if (i7 == i9) {
                                // Scanning ahead, a '\r', '*' or '>' seen before any char outside
                                // isAllowedUpper selects 3; otherwise 1 is returned.
                                for (int i10 = i + i3 + 1; i10 < charSequence.length(); i10++) {
                                    char charAt2 = charSequence.charAt(i10);
                                    if (isTerminator(charAt2)) {
                                        return 3;
                                    }
                                    if (!isAllowedUpper(charAt2)) {
                                        break;
                                    }
                                }
                                return 1;
                            }
                        }
                        // No rule fired, so the loop reads one more char and re-runs these checks.
                        continue;
                    }
                }
                // Reached when index 5 is strictly cheaper than 0, or when none of indices 1–4
                // shares the minimum.
                return 5;
            }
        }
    }

    /**
     * Rounds each cost up into iArr and returns their minimum, capped by the starting bound i.
     * bArr marks with 1 every index at that minimum and is cleared whenever a lower value appears.
     * Costs [2.5,1.7,2,3,3,4] give iArr [3,2,2,3,3,4], minimum 2 and bArr [0,1,1,0,0,0].
     */
    private static int fillCounts(float[] fArr, int[] iArr, int i, byte[] bArr) {
        Arrays.fill(bArr, (byte) 0);
        for (int i2 = 0; i2 < 6; i2++) {
            int ceil = (int) Math.ceil(fArr[i2]);
            iArr[i2] = ceil;
            if (i > ceil) {
                Arrays.fill(bArr, (byte) 0);
                i = ceil;
            }
            if (i == ceil) {
                bArr[i2] = (byte) (bArr[i2] + 1);
            }
        }
        return i;
    }

    /**
     * Counts how many indices fillCounts marked as tied at the minimum.
     */
    private static int sumCounts(byte[] bArr) {
        int i = 0;
        for (int i2 = 0; i2 < 6; i2++) {
            i += bArr[i2];
        }
        return i;
    }

    private static boolean isAllowedUpper(char c) {
        return isTerminator(c) || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    /**
     * Counts consecutive digits starting at i. It returns 0 when i is at or past the end, or when
     * the char at i is not a digit. For "ab123x" from index 2 the result is 3.
     */
    public static int countDigitsFrom(CharSequence charSequence, int i) {
        int length = charSequence.length();
        int i2 = 0;
        if (i >= length) {
            return 0;
        }
        char charAt = charSequence.charAt(i);
        while (isDigit(charAt) && i < length) {
            i2++;
            i++;
            // This guard stops a digit at the very end from reading past the input; the loop then
            // exits through i < length.
            if (i < length) {
                charAt = charSequence.charAt(i);
            }
        }
        return i2;
    }

    /**
     * Always throws. The message carries the char and its hex code, left-padded with zeros to four
     * digits, so 'é' appears as 00e9.
     */
    static void throwInvalid(char c) {
        String hexString = Integer.toHexString(c);
        throw new IllegalArgumentException("" + c + "" + ("0000".substring(0, 4 - hexString.length()) + hexString) + "");
    }

    private static boolean isLowerOrDigitOrSpace(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z');
    }

    private static boolean isTerminator(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    private static boolean isWide(char c) {
        return false;
    }

    private static boolean isUpperOrDigitOrSpace(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    static boolean isLatin1Supplement(char c) {
        return c >= 128 && c <= 255;
    }

    private static boolean isPrintableAscii(char c) {
        return c >= ' ' && c <= '^';
    }

    static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
