/*
 * Adapts java.net.URL inputs to a loader that works on RemoteUrl. Factory.build fetches that
 * RemoteUrl-to-InputStream loader from the registry. fetch then wraps each URL in a RemoteUrl and
 * delegates with the same size and options.
 */
package app;

import java.io.InputStream;
import java.net.URL;

public class UrlStreamLoader implements ResourceLoader {
    private final ResourceLoader<RemoteUrl, InputStream> loader;

    public static class Factory implements ResourceLoaderFactory<URL, InputStream> {
        @Override
        public ResourceLoader<URL, InputStream> build(LoaderRegistry registry) {
            return new UrlStreamLoader(registry.loaderFor(RemoteUrl.class, InputStream.class));
        }
    }

    @Override
    public ResourceLoader.Request load(Object obj, int width, int height, LoadOptions options) {
        // The untyped entry points cast to URL, so a non-URL argument throws ClassCastException
        // here and in handles(Object).
        return fetch((URL) obj, width, height, options);
    }

    @Override
    public boolean handles(Object obj) {
        return handles((URL) obj);
    }

    public UrlStreamLoader(ResourceLoader<RemoteUrl, InputStream> loader) {
        this.loader = loader;
    }

    public ResourceLoader.Request<InputStream> fetch(URL url, int width, int height, LoadOptions options) {
        return this.loader.load(new RemoteUrl(url), width, height, options);
    }

    public boolean handles(URL url) {
        // Accepts every URL; whether one can actually be loaded is left to the wrapped loader.
        return true;
    }
}
