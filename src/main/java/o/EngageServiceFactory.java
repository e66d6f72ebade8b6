package o;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import com.brisania.lr_android.di.ApiModule;

public final class EngageServiceFactory implements ValueProvider {
  private ValueProvider<Retrofit> provider;

  @Override
  public Object get() {
    return getMoreAppsFragment();
  }

  public EngageService getMoreAppsFragment() {
    // Each call builds a new service from the provider's client; a null result fails the not-null
    // check.
    return createFragment(provider.get());
  }

  public static EngageService createFragment(Retrofit restClient) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEngageService(restClient));
  }
}
