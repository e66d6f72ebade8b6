/*
 * Builds a seven-slot table mapping kind ordinals to switch case numbers, after KindTable.load
 * runs.
 */
package o;

final class KindSwitchMap {
    // Maps kind ordinals to switch case numbers.
    static final int[] ORDINALS;

    static {
        KindTable.load();
        ORDINALS = new int[7];
        // Each store sits in its own try, so a NoSuchFieldError leaves the other slots filled. For
        // example, ordinal 3 maps to case 1 and ordinal 0 maps to case 6.
        try {
            ORDINALS[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINALS[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINALS[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINALS[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINALS[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINALS[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINALS[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
