/*
 * Provider-backed factory that builds a new Session from the current context, store and config
 * values each time get or createReader is called; nothing is cached.
 */
package o;

import android.content.Context;

public final class ReaderFactory implements ValueSupplier {
    private final Provider<Context> contextProvider;
    private final Provider<SessionConfig> storeProvider;
    private final Provider<SessionConfig> configProvider;

    public ReaderFactory(Provider<Context> contextProvider, Provider<SessionConfig> storeProvider, Provider<SessionConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    public Session createReader() {
        // Providers are queried on every call, in context, store, config order.
        return createSession(this.contextProvider.get(), this.storeProvider.get(), this.configProvider.get());
    }

    @Override // o.ValueSupplier
    public Object get() {
        return createReader();
    }

    public static ReaderFactory create(Provider<Context> contextProvider, Provider<SessionConfig> storeProvider, Provider<SessionConfig> configProvider) {
        return new ReaderFactory(contextProvider, storeProvider, configProvider);
    }

    /**
     * Static path for callers already holding the three values; store and config share a type, so
     * argument order matters.
     */
    public static Session createSession(Context context, SessionConfig store, SessionConfig config) {
        return new Session(context, store, config);
    }
}
