package o;

import java.util.concurrent.Callable;

final class ServiceCallable
    implements Callable
{

    final LookupHost host;
    final String key;

    // Prepares the host's delegate, then resolves the key through it.
    @Override
    public final Object call()
    {
        LookupHost.accessDelegate(host).ensureReady();
        return LookupHost.accessDelegate(host).getResolver().resolve(key);
    }

    /**
     * Only stores host and key; nothing runs until call() executes, on that caller's thread.
     */
    ServiceCallable(LookupHost host, String s)
    {
        this.host = host;
        key = s;
    }
}
