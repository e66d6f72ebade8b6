/*
 * Callback interface whose one method takes an int position and a boolean value.
 */
package o;

public interface ReferrerListener {
    void onStateChanged(int position, boolean value);
}
