/*
 * Declares a string-to-Mode lookup; each Mode carries a fixed integer code, NONE through COMBINED
 * mapping to 0 to 3.
 */
package o;

public interface setStartIconDrawable {

    Mode getCode(String str);

    enum Mode {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        Mode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
