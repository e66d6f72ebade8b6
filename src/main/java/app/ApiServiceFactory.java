package app;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements DependencyFactory {
    private DependencyProvider<OkHttpClient> clientProvider;
    private DependencyProvider<ApiConfig> configProvider;

    @Override
    public Object get() {
        return provideService();
    }

    public ApiService provideService() {
        // Both providers must be set before get is called. A null provider throws
        // NullPointerException here.
        return createApiModule(this.clientProvider.get(), this.configProvider.get());
    }

    public static ApiService createApiModule(OkHttpClient okHttpClient, ApiConfig apiConfig) {
        // The service from ApiModule passes through checkNotNull before it is returned.
        return ProvisionChecks.checkNotNull(com.brisania.lr_android.di.ApiModule.INSTANCE.provideApiService(okHttpClient, apiConfig));
    }
}
