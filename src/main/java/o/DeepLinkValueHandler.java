/*
 * Callback that takes a single string value to handle.
 */
package o;

public interface DeepLinkValueHandler {
    void handle(String value);
}
