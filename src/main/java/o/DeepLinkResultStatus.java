/*
 * Callback with one no-argument method, onComplete, returning nothing.
 */
package o;

public interface DeepLinkResultStatus {
    void onComplete();
}
