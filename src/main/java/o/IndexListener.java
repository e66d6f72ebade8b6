/*
 * Receives a new int index through one callback.
 */
package o;

public interface IndexListener {
    void onIndexChanged(int i);
}
