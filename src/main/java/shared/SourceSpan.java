/*
 * Inclusive offset range into a char array.
 */
package shared;

public class SourceSpan {
    private char[] source;
    protected long start;
    private int kind;
    protected long end;

    public String getTypeName() {
        String name = getClass().toString();
        // Strips the package, so "class shared.SourceSpan" becomes "SourceSpan".
        return name.substring(name.lastIndexOf(46) + 1);
    }

    @Override
    public String toString() {
        // Start after end, or end equal to Long.MAX_VALUE, prints as INVALID; otherwise end is
        // inclusive, so 2 to 4 over "abcdef" shows "cde".
        if (this.start > this.end || this.end == 9223372036854775807L) {
            return getClass() + " (INVALID, " + this.start + "-" + this.end + ")";
        }
        String text = new String(this.source).substring((int) this.start, ((int) this.end) + 1);
        return getTypeName() + " (" + this.start + " : " + this.end + ") <<" + text + ">>";
    }

    public int getKind() {
        return this.kind;
    }
}
