/*
 * Callback that takes one deep link string to act on.
 */
package o;

public interface DeepLinkHandler {
    void onDeepLink(String deepLink);
}
