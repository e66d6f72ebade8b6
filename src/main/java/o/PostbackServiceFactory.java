/*
 * Supplies a PostbackService by taking a Retrofit from the injected provider on each get and
 * handing it to ApiModule.
 */
package o;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import com.brisania.lr_android.di.ApiModule;

public final class PostbackServiceFactory implements ValueProvider {
  private ValueProvider<Retrofit> provider;

  public PostbackServiceFactory(ValueProvider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PostbackService provide() {
    return providePostbackService(provider.get());
  }

  /**
   * A null from ApiModule makes checkNotNullFromProvides throw rather than inject null.
   */
  public static PostbackService providePostbackService(Retrofit apiClient) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePostbackService(apiClient));
  }

}
