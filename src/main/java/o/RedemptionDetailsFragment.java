package o;

import com.brisania.lr_android.di.ApiModule;

import okhttp3.OkHttpClient;

/**
 * Provider factory for the redemption details ApiService, built from the client and converter
 * providers on each get.
 */
public final class RedemptionDetailsFragment implements ProviderFactory {

    private InstanceProvider<RedemptionDetailsShimmerTileFragment> fragmentProvider;
    private InstanceProvider<OkHttpClient> clientProvider;

    @Override
    public Object get() {
        return this.provideRedemptionDetails();
    }

    public ApiService provideRedemptionDetails() {
        return provideRedemptionDetailsApi(this.clientProvider.get(), this.fragmentProvider.get());
    }

    public static ApiService provideRedemptionDetailsApi(OkHttpClient client,
                                                         RedemptionDetailsShimmerTileFragment converterFactory) {
        // The static form lets callers build the service without a factory instance; the result is
        // checked for null.
        return ProvisionChecks.checkNotNull(ApiModule.INSTANCE.provideRedemptionDetailsService(client, converterFactory));
    }
}
