package o;

import com.brisania.lr_android.di.ApiModule;

public final class PrizeSelectionFragment implements TRInitPayloadCompanion {
    private Provider<OfferService> provider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Builds a new instance on every call from the provider's current OfferService. Nothing is
     * cached here.
     */
    public PreviewOfferFragment provide() {
        return create(this.provider.get());
    }

    public static PreviewOfferFragment create(OfferService offerService) {
        return OfferFragmentFactory.create(ApiModule.INSTANCE.createOfferService(offerService));
    }
}
