/*
 * Holds one URL. Each call asks that URL for a connection, and the URL's own text form is used as
 * this object's string.
 */
package o;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class UrlConnector {
    private final URL url;

    public UrlConnector(URL url) {
        this.url = url;
    }

    public URLConnection openConnection() throws IOException {
        // No connection is cached, so each call goes straight to URL.openConnection.
        return this.url.openConnection();
    }

    @Override
    public String toString() {
        return this.url.toString();
    }
}
