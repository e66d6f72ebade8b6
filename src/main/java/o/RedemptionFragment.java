package o;

import com.brisania.lr_android.di.ApiModule;

import okhttp3.OkHttpClient;

/**
 * Same as the details factory but builds the redemption service.
 */
public final class RedemptionFragment implements ProviderFactory {

    @Override
    public Object get() {
        return provideRedemption();
    }

    public ApiService provideRedemption() {
        return provideRedemptionApi(this.clientProvider.get(), this.fragmentProvider.get());
    }

    /**
     * Usable without an instance; the built service is checked for null.
     */
    public static ApiService provideRedemptionApi(OkHttpClient client, RedemptionDetailsShimmerTileFragment converterFactory) {
        return ProvisionChecks.checkNotNull(ApiModule.INSTANCE.provideRedemptionService(client, converterFactory));
    }

    private InstanceProvider<OkHttpClient> clientProvider;
    private InstanceProvider<RedemptionDetailsShimmerTileFragment> fragmentProvider;
}
