/*
 * Told when a two-state preference changes.
 */
package o;

public interface PreferenceChangeListener {
    void onPreferenceChanged(TwoStatePreference twoStatePreference);
}
