package app;

/**
 * Listener with three no-argument notifications: start, stop and refresh.
 */
public interface StateListener {
    void onStart();

    void onStop();

    void onRefresh();
}
