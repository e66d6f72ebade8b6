/*
 * Opens a URL's input stream while recording request timing metrics. The public open wraps the URL
 * and supplies the shared transport and a fresh timer, then delegates to the package-level
 * overload, which lets callers pass their own. HTTP and HTTPS connections are wrapped in
 * instrumented decorators that carry the timer and metric builder, and other connection types are
 * read directly. wrapConnection applies the same wrapping to any object and returns non-HTTP
 * objects unchanged.
 */
package app;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public class ConnectionOpener {
    public static InputStream open(URL url) throws IOException {
        return open(new UrlWrapper(url), MetricsTransport.getInstance(), new ElapsedTimer());
    }

    static InputStream open(UrlWrapper url, MetricsTransport transport, ElapsedTimer timer) throws IOException {
        timer.reset();
        long startTime = timer.getStartMicros();
        RequestMetricBuilder metric = RequestMetricBuilder.create(transport);
        try {
            URLConnection connection = url.openConnection();
            // HTTPS is tested first because HttpsURLConnection is a subclass of HttpURLConnection
            // and would otherwise get the plain wrapper.
            if (connection instanceof HttpsURLConnection) {
                return new InstrumentedHttpsConnection((HttpsURLConnection) connection, timer, metric).getInputStream();
            }
            if (connection instanceof HttpURLConnection) {
                return new InstrumentedHttpConnection((HttpURLConnection) connection, timer, metric).getInputStream();
            }
            return connection.getInputStream();
        } catch (IOException e) {
            // A failure in openConnection or getInputStream is logged as a failed request with its
            // elapsed time, then rethrown unchanged.
            metric.setStartMicros(startTime);
            metric.setElapsedMicros(timer.getElapsedMicros());
            metric.setUrl(url.toString());
            RequestMetrics.logFailure(metric);
            throw e;
        }
    }

    public static Object wrapConnection(Object obj) {
        if (obj instanceof HttpsURLConnection) {
            return new InstrumentedHttpsConnection((HttpsURLConnection) obj, new ElapsedTimer(), RequestMetricBuilder.create(MetricsTransport.getInstance()));
        } else if (obj instanceof HttpURLConnection) {
            return new InstrumentedHttpConnection((HttpURLConnection) obj, new ElapsedTimer(), RequestMetricBuilder.create(MetricsTransport.getInstance()));
        } else {
            return obj;
        }
    }
}
