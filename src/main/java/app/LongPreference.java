/*
 * Caches a long SharedPreferences entry under a validated key, loading it on the first get and
 * writing through on each set.
 */
package app;

import android.content.SharedPreferences;

public final class LongPreference {
    private long value;
    private final String key;
    private final long defaultValue;
    private boolean loaded;
    final PreferenceStore properties;

    public LongPreference(PreferenceStore properties, String key, long defaultValue) {
        this.properties = properties;
        ArgumentChecks.validate(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor editor = this.properties.getPreferences().edit();
        editor.putLong(this.key, value);
        // apply saves in the background, while the field below updates at once.
        editor.apply();
        this.value = value;
    }

    public final long getValue() {
        // setValue does not set loaded, so after a set with no prior get, the first get still
        // reads back from the preferences.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.properties.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }
}
