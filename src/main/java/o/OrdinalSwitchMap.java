/*
 * Fills a seven-entry table once in its static initializer; for example, ordinal 3 gives case 1
 * and ordinal 0 gives case 6, and any slot not assigned would stay zero.
 */
package o;

// Maps constant ordinals to the case numbers used by switch statements.
final class OrdinalSwitchMap {
    static final int[] mapping;

    static {
        // Makes SwitchedType load and initialize before the table is filled.
        SwitchedType.ensureLoaded();
        mapping = new int[7];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
