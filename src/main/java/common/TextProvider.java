/*
 * Supplies text on demand; the shared EMPTY instance returns null, not an empty string.
 */
package common;

public interface TextProvider {
    public static final TextProvider EMPTY = new TextProvider() {
        @Override
        public String getText() {
            return null;
        }
    };

    String getText();
}
