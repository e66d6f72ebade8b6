/*
 * Single-method callback through which an exception is handed to a listener.
 */
package app;

public interface ErrorListener {
    void onError(final Exception e);
}
