/*
 * Holds the static key, client builder and deserializeWith instance, and the "Auth.PROXY_API"
 * descriptor built from the first two.
 */
package o;

public final class _with {
    public static final getUnknownTypeSerializer.MediaBrowserCompatMediaItem defaultKey = new getUnknownTypeSerializer.MediaBrowserCompatMediaItem<>();
    private static final getUnknownTypeSerializer.RemoteActionCompatParcelizer IconCompatParcelizer = new nameForConstructorParameter();
    /**
     * Static fields initialize in textual order, so the key and builder above must stay declared
     * before this line.
     */
    public static final getUnknownTypeSerializer<_prefetchRootDeserializer> RemoteActionCompatParcelizer = new getUnknownTypeSerializer<>("Auth.PROXY_API", IconCompatParcelizer, defaultKey);
    public static final createDummyDeserializationContext read = new deserializeWith();
}
