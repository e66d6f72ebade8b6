/*
 * Supplies an ApiService on demand. get() delegates to provideService, which takes an OkHttpClient
 * and ApiUrls from the two injected providers and passes them to createApiModule, which has the
 * ApiModule singleton build the service.
 */
package app;

import dagger.internal.Preconditions;
import o.ApiService;
import o.ApiUrls;
import o.ValueProvider;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements ValueProvider {
    private ValueProvider<OkHttpClient> clientProvider;
    private ValueProvider<ApiUrls> urlsProvider;

    public ApiServiceFactory(ValueProvider<OkHttpClient> clientProvider, ValueProvider<ApiUrls> urlsProvider) {
        this.clientProvider = clientProvider;
        this.urlsProvider = urlsProvider;
    }

    @Override
    public Object get() {
        return provideService();
    }

    public ApiService provideService() {
        // Reads both providers on every call; nothing is cached here.
        return createApiModule(this.clientProvider.get(), this.urlsProvider.get());
    }

    public static ApiService createApiModule(OkHttpClient okHttpClient, ApiUrls urls) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null service.
        return Preconditions.checkNotNullFromProvides(com.brisania.lr_android.di.ApiModule.INSTANCE.provideApiService(okHttpClient, urls));
    }
}
