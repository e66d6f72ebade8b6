/*
 * Turns a version string into a VersionInfo by splitting it on separators and reading numbers from
 * the leading digits of each part. Null or blank input yields the unknown version.
 */
package o;

import java.util.regex.Pattern;

public class StreamReadException {
    private static final Pattern VERSION_SEPARATOR = Pattern.compile("[-_./;:]");

    protected StreamReadException() {
    }

    public static VersionInfo parseVersion(String versionString, String ownerGroupId, String ownerArtifactId) {
        if (versionString != null) {
            versionString = versionString.trim();
            if (versionString.length() > 0) {
                String[] parts = VERSION_SEPARATOR.split(versionString);
                // For example, "2.13.4-rc1" splits into 2, 13, 4 and "rc1". A leading separator
                // gives an empty first part, which parses to 0.
                int major = parseInt(parts[0]);
                int minor = (parts.length > 1) ? parseInt(parts[1]) : 0;
                int patchLevel = (parts.length > 2) ? parseInt(parts[2]) : 0;
                // Only the fourth part becomes the suffix, so "1.2.3.4.5" keeps "4" and drops "5".
                String fullSuffix = (parts.length > 3) ? parts[3] : null;
                return new VersionInfo(major, minor, patchLevel, fullSuffix, ownerGroupId, ownerArtifactId);
            }
        }
        return VersionInfo.unknownVersion();
    }

    // reads only the leading digits; anything after them is ignored
    protected static int parseInt(String part) {
        int len = part.length();
        int number = 0;
        int i = 0;
        while (i < len) {
            char c = part.charAt(i);
            if (c <= '9' && c >= '0') {
                // Subtracting 48 turns the digit character into its value. "4rc" gives 4, and a
                // part with no leading digit gives 0.
                number = (number * 10) + (c - 48);
                i++;
            } else {
                break;
            }
        }
        return number;
    }

    public static final void throwInternalError() {
        // Always throws, for branches the caller treats as impossible.
        throw new RuntimeException("Internal error: this code path should never get executed");
    }
}
