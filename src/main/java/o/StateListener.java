/*
 * Receives pause, stop and start calls.
 */
package o;

public interface StateListener {
    void onPause();

    void onStop();

    void onStart();
}
