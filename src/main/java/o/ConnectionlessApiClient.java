/*
 * Adapts an ApiInstance to the UnsupportedApiClient type. execute and getLooper go straight to the
 * instance, and listener add and remove calls do nothing. Other inherited methods keep the base
 * behaviour, which the constructor message describes as unsupported.
 */
package o;

import android.os.Looper;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ConnectionlessApiClient extends UnsupportedApiClient {
    @NotOnlyInitialized
    private final ApiInstance instance;

    public ConnectionlessApiClient(ApiInstance instance) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.instance = instance;
    }

    @Override // o.UnsupportedApiClient
    public final <A extends ApiOptions.Client, T extends ApiCalls.ApiCall<? extends ApiResult, A>> T execute(T call) {
        return this.instance.execute(call);
    }

    @Override // o.UnsupportedApiClient
    public final Looper getLooper() {
        return this.instance.getLooper();
    }

    /**
     * Listener registration is accepted and ignored.
     */
    @Override // o.UnsupportedApiClient
    public final void addDeserializers(ClientListener listener) {
    }

    @Override // o.UnsupportedApiClient
    public final void removeDeserializers(ClientListener listener) {
    }
}
