package o;

import com.brisania.lr_android.di.ApiModule;

/**
 * Each get() pulls a client from clientProvider and passes it to ApiModule.createOfferService.
 */
public final class TurnOnTrackingFragment implements TRInitPayloadCompanion {
  private getIdentifierannotations<getOnCancelCompletekotlinx_coroutines_core> clientProvider;
  
  @Override
  public Object get() {
    return getService();
  }
  
  public IMSurveyFragment getService() {
    return getOfferService(this.clientProvider.get());
  }
  
  public static IMSurveyFragment getOfferService(getOnCancelCompletekotlinx_coroutines_core client) {
    return getEndTimeannotations.a(ApiModule.INSTANCE.createOfferService(client));
  }
}
