/*
 * A config flag whose stored string is parsed as a long; text that fails to parse is logged and
 * yields null.
 */
package o;

import android.util.Log;

final class LongFlag extends ConfigFlag {
    LongFlag(FlagFactory factory, String name, Long defaultValue, boolean ignored) {
        // The boolean argument is ignored; the literal true and null are passed to the base.
        super(factory, name, defaultValue, true, null);
    }

    @Override
    final Object parseValue(Object obj) {
        try {
            // obj must be a String. "42" gives 42L, while "4x" logs the flag key and the text,
            // then returns null.
            return Long.valueOf(Long.parseLong((String) obj));
        } catch (NumberFormatException e) {
            String tag = "PhenotypeFlag";
            String key = String.valueOf(super.getKey());
            obj = (String) obj;
            StringBuilder stringBuilder = new StringBuilder((key.length() + 24) + String.valueOf(obj).length());
            stringBuilder.append("Invalid long value for ");
            stringBuilder.append(key);
            stringBuilder.append(": ");
            stringBuilder.append(obj);
            Log.e(tag, stringBuilder.toString());
            return null;
        }
    }
}
