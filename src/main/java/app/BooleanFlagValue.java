/*
 * Parses a flag's raw string into a Boolean by matching the shared true and false patterns,
 * logging an error and returning null when neither matches.
 */
package app;

import android.util.Log;

final class BooleanFlagValue extends FlagValue {
    BooleanFlagValue(FlagSource source, String str, Boolean bool, boolean z) {
        super(source, str, bool, true, null);
    }

    @Override
    final Object parse(Object obj) {
        // The true pattern is tried first, so a string matching both yields true.
        if (FlagPatterns.TRUE_PATTERN.matcher((CharSequence) obj).matches()) {
            return Boolean.valueOf(true);
        }
        if (FlagPatterns.FALSE_PATTERN.matcher((CharSequence) obj).matches()) {
            return Boolean.valueOf(false);
        }
        String name = super.getName();
        Log.e("PhenotypeFlag", new StringBuilder(28 + String.valueOf(name).length() + String.valueOf((String) obj).length()).append("Invalid boolean value for ").append(name).append(": ").append((String) obj).toString());
        return null;
    }
}
