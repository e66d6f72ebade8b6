/*
 * Receives a single string value.
 */
package o;

public interface ValueListener {
    void onValue(String str);
}
