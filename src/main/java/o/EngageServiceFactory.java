/*
 * Supplies an EngageService by taking a Retrofit from the wrapped provider and passing it to
 * ApiModule.provideEngageService. If that call returns null, Dagger's checkNotNullFromProvides
 * throws.
 */
package o;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import com.brisania.lr_android.di.ApiModule;

public final class EngageServiceFactory implements ValueProvider {
  private ValueProvider<Retrofit> provider;

  public EngageServiceFactory(ValueProvider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public EngageService provide() {
    return provideEngageService(provider.get());
  }

  public static EngageService provideEngageService(Retrofit restClient) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEngageService(restClient));
  }
}
