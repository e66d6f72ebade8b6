/*
 * Notified when an image load ends in success or with an exception.
 */
package o;

public interface LoadCallback {
    void onError(Exception exc);

    void onSuccess();
}
