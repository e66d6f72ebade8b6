/*
 * Caches a String SharedPreferences entry, loading it on the first read and writing through on
 * each write. Until that first read, value holds the default.
 */
package app;

import android.content.SharedPreferences;

public final class StringPreference {
    private boolean loaded;
    final PreferenceStore properties;
    private final String key;
    private String value;

    public StringPreference(PreferenceStore properties, String key, String defaultValue) {
        this.properties = properties;
        ArgumentChecks.validate(key);
        this.key = key;
        this.value = defaultValue;
    }

    public final String read() {
        if (!this.loaded) {
            this.loaded = true;
            // An absent key yields the default value.
            this.value = this.properties.getPreferences().getString(this.key, this.value);
        }
        return this.value;
    }

    /**
     * If this runs before any read, the default is replaced. The later first read then uses the
     * written value as its fallback for an absent key.
     */
    public final void write(String value) {
        SharedPreferences.Editor editor = this.properties.getPreferences().edit();
        editor.putString(this.key, value);
        editor.apply();
        this.value = value;
    }
}
