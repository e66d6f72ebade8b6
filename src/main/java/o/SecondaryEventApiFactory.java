package o;

import com.brisania.lr_android.di.ApiModule;

import okhttp3.OkHttpClient;

public final class SecondaryEventApiFactory implements TRInitPayloadCompanion {
  private getIdentifierannotations<ApiUrls> fragmentProvider;
  private getIdentifierannotations<OkHttpClient> clientProvider;

  @Override
  public Object get() {
    return provide();
  }

  public getOnCancelCompletekotlinx_coroutines_core provide() {
    return provideEventApi(clientProvider.get(), fragmentProvider.get());
  }

  /**
   * Identical to EventApiFactory except that it calls ApiModule.provideSecondaryEventApi.
   */
  public static getOnCancelCompletekotlinx_coroutines_core provideEventApi(OkHttpClient client, ApiUrls fragment) {
    return getEndTimeannotations.a(ApiModule.INSTANCE.provideSecondaryEventApi(client, fragment));
  }
}
