/*
 * Supplies one shared ContentChannel.Handler for ContentCallback, reachable only through INSTANCE
 * because construction is private.
 */
package o;

public final class DefaultContentHandler implements ContentChannel.Handler<ContentCallback> {
    public static final DefaultContentHandler INSTANCE = new DefaultContentHandler();

    private DefaultContentHandler() {
    }
}
