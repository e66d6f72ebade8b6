/*
 * Checks that a log tag is non-null and at most 23 characters long, and keeps an optional suffix,
 * storing null or empty as null.
 */
package o;

public final class LogTag {
    private final String suffix;
    private final String tag;


    public LogTag(String tag) {
        this(tag, null);
    }

    public LogTag(String tag, String suffix) {
        Preconditions.checkNotNull((Object) tag, "log tag cannot be null");
        boolean isShortEnough;
        if (tag.length() <= 23) {
            isShortEnough = true;
        } else {
            isShortEnough = false;
        }

        Integer maxLength = 23;
        // A 24-character tag fails here, with the tag and the 23 limit in the message; a
        // 23-character tag passes.
        Preconditions.checkArgument(isShortEnough, "tag \"%s\" is longer than the %d character maximum", new Object[]{tag, maxLength});
        this.tag = tag;
        if (suffix != null && suffix.length() > 0) {
            this.suffix = suffix;
        } else {
            this.suffix = null;
        }

    }

}
