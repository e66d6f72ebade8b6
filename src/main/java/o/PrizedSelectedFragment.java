package o;

import com.brisania.lr_android.di.ApiModule;

import okhttp3.OkHttpClient;

public final class PrizedSelectedFragment implements TRInitPayloadCompanion {
    private Provider<RedemptionDetailsShimmerTileFragment> fragmentProvider;
    private Provider<OkHttpClient> clientSource;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Builds a new OfferService on every call, with nothing cached. The client is fetched before
     * the fragment provider, and both pass to ApiModule.provideEventApi.
     */
    public OfferService provide() {
        return create(this.clientSource.get(), this.fragmentProvider.get());
    }

    public static OfferService create(OkHttpClient okHttpClient, RedemptionDetailsShimmerTileFragment redemptionDetailsShimmerTileFragment) {
        return OfferFragmentFactory.create(ApiModule.INSTANCE.provideEventApi(okHttpClient, redemptionDetailsShimmerTileFragment));
    }
}
