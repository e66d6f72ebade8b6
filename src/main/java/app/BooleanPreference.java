/*
 * Stores one boolean under a fixed key in a shared-preferences store and keeps an in-memory copy.
 * The first getValue reads storage once. setValue writes through with apply() and also updates the
 * copy, so later reads do not touch storage.
 */
package app;

import android.content.SharedPreferences;

public final class BooleanPreference {
    final PreferenceSource properties;
    private final String key;
    private final boolean defaultValue;
    private boolean loaded;
    private boolean cachedValue;

    public BooleanPreference(PreferenceSource feature, String key, boolean defaultValue) {
        properties = feature;
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean newValue) {
        SharedPreferences.Editor edit = properties.getPreferences().edit();
        edit.putBoolean(key, newValue);
        edit.apply();
        cachedValue = newValue;
    }

    public final boolean getValue() {
        // The loaded flag makes the storage read happen at most once per instance.
        if (!loaded) {
            loaded = true;
            cachedValue = properties.getPreferences().getBoolean(key, defaultValue);
        }
        return cachedValue;
    }
}
