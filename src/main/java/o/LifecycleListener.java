/*
 * Receives start, stop, pause, resume and destroy calls, plus free-form string messages.
 */
package o;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();

    void onMessage(String str);
}
