/*
 * Told when a two-state preference is tapped.
 */
package o;

public interface PreferenceTapListener {
    void onPreferenceTapped(TwoStatePreference twoStatePreference);
}
