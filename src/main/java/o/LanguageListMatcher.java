/*
 * Tests whether a comma-separated language list contains one exact entry, ignoring spaces. The
 * entry is fixed at construction and also drives equality, hashing, copying and toString.
 */
package o;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LanguageListMatcher implements StringMatcher {
    private static final Pattern spacePattern = Pattern.compile(" ");
    private static final Pattern commaPattern = Pattern.compile(",");

    private final String value;

    public LanguageListMatcher(final String value) {
        // Rejecting null here lets matches, equals and hashCode use value without null checks.
        if (value == null) {
            throw new IllegalArgumentException();
        }
        this.value = value;
    }

    @Override
    public boolean matches(final String value) {
        // Empty value matches everything.
        if ("".equals(this.value)) {
            return true;
        }
        // Every space is stripped before splitting, so " en, fr " becomes "en,fr" and yields the
        // entries "en" and "fr". Comparison is case-sensitive, so "EN" does not match a configured
        // "en".
        Matcher spaceMatcher = spacePattern.matcher(value);
        String trimmedValue = spaceMatcher.replaceAll("");
        String[] languages = commaPattern.split(trimmedValue);
        for (String language : languages) {
            if (this.value.equals(language)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public StringMatcher copy() {
        return new LanguageListMatcher(getValue());
    }

    @Override
    public String toString() {
        return getValue();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LanguageListMatcher locale = (LanguageListMatcher) other;
        return value.equals(locale.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
