/*
 * Deferred task that, when run, prepares the host's connection and then invokes its proxy with the
 * three stored strings, returning the proxy's result. The connection is looked up afresh for each
 * of the two steps rather than kept.
 */
package app;

import java.util.concurrent.Callable;

final class ProxyCall implements Callable {
    final ProxyHost owner;
    final String first;
    final String second;
    final String tag;
    ProxyCall(ProxyHost host, String first, String second, String tag) {
        this.owner = host;
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final Object call() {
        ProxyHost.connectionOf(this.owner).prepare();
        return ProxyHost.connectionOf(this.owner).getProxy().invoke(this.first, this.second, this.tag);
    }
}
