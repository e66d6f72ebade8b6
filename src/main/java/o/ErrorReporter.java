/*
 * Adapts a ResponseListener callback to host.handleResponse, forwarding state, throwable and data
 * with the stored tag and dropping the source and map.
 */
package o;

import java.util.Map;

final class ErrorReporter implements ResponseListener {
    final Host host;
    final String tag;

    ErrorReporter(Host host, String tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override // o.ResponseListener
    public final void onResponse(String source, int state, Throwable throwable, byte[] data, Map map) {
        this.host.handleResponse(state, throwable, data, this.tag);
    }
}
