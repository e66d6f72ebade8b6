/*
 * Supplies the event Retrofit instance to a provider graph: get and provide read the OkHttpClient
 * and ApiUrls providers on every call and hand both to the static provideEventApi, which delegates
 * to ApiModule.
 */
package o;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import com.brisania.lr_android.di.ApiModule;

import okhttp3.OkHttpClient;

public final class EventApiFactory implements ValueProvider {
  private ValueProvider<OkHttpClient> clientProvider;
  private ValueProvider<ApiUrls> urlsProvider;

  public EventApiFactory(ValueProvider<OkHttpClient> clientProvider, ValueProvider<ApiUrls> urlsProvider) {
    this.clientProvider = clientProvider;
    this.urlsProvider = urlsProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public Retrofit provide() {
    return provideEventApi(clientProvider.get(), urlsProvider.get());
  }

  public static Retrofit provideEventApi(OkHttpClient client, ApiUrls urls) {
    // Dagger's checkNotNullFromProvides throws rather than letting a null Retrofit escape from
    // ApiModule.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEventApi(client, urls));
  }
}
