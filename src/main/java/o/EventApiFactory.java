package o;

import com.brisania.lr_android.di.ApiModule;

import okhttp3.OkHttpClient;

public final class EventApiFactory implements TRInitPayloadCompanion {
  private getIdentifierannotations<OkHttpClient> clientProvider;
  private getIdentifierannotations<RedemptionDetailsShimmerTileFragment> fragmentProvider;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Reads both providers on each call, and delegates to ApiModule.provideEventApi with no caching
   * here.
   */
  public getOnCancelCompletekotlinx_coroutines_core provide() {
    return provideEventApi(clientProvider.get(), fragmentProvider.get());
  }

  public static getOnCancelCompletekotlinx_coroutines_core provideEventApi(OkHttpClient client, RedemptionDetailsShimmerTileFragment fragment) {
    return getEndTimeannotations.a(ApiModule.INSTANCE.provideEventApi(client, fragment));
  }
}
