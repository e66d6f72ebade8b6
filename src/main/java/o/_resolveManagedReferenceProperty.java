/*
 * Static helper that treats a string as blank when it is null, empty or whitespace only.
 */
package o;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public class _resolveManagedReferenceProperty {
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

    /**
     * Tells the nullness checker that a `false` result means the argument is non-null.
     */
    @EnsuresNonNullIf(expression = "#1", result = false)
    public static boolean isNullOrBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
