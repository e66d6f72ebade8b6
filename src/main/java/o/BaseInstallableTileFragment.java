package o;

import com.brisania.lr_android.di.ApiModule;

public final class BaseInstallableTileFragment implements TRInitPayloadCompanion {
  private InstanceProvider<RestClient> provider;

  @Override
  public Object get() {
    return getMoreAppsFragment();
  }

  public MoreAppsFragment getMoreAppsFragment() {
    // Each call builds a new service from the provider's client; a null result fails the not-null
    // check.
    return createFragment(provider.get());
  }

  public static MoreAppsFragment createFragment(RestClient restClient) {
    return NullChecks.checkNotNull(ApiModule.INSTANCE.createOfferService(restClient));
  }
}
