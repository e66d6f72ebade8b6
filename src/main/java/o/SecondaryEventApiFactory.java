/*
 * Provider for the secondary event API: get and provide read the OkHttpClient and ApiUrls
 * providers on each call and hand them to the static provideEventApi, which calls
 * ApiModule.provideSecondaryEventApi.
 */
package o;

import com.brisania.lr_android.di.ApiModule;

import okhttp3.OkHttpClient;

public final class SecondaryEventApiFactory implements TRInitPayloadCompanion {
  private getIdentifierannotations<ApiUrls> urlsProvider;
  private getIdentifierannotations<OkHttpClient> clientProvider;

  public SecondaryEventApiFactory(getIdentifierannotations<OkHttpClient> clientProvider, getIdentifierannotations<ApiUrls> urlsProvider) {
    this.clientProvider = clientProvider;
    this.urlsProvider = urlsProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public getOnCancelCompletekotlinx_coroutines_core provide() {
    return provideEventApi(clientProvider.get(), urlsProvider.get());
  }

  public static getOnCancelCompletekotlinx_coroutines_core provideEventApi(OkHttpClient client, ApiUrls urls) {
    // The ApiModule result is passed through getEndTimeannotations.a, and that call's return is
    // what get hands out.
    return getEndTimeannotations.a(ApiModule.INSTANCE.provideSecondaryEventApi(client, urls));
  }
}
