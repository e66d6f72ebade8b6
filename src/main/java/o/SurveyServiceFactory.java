/*
 * Builds the SurveyApi for dependency injection from the Retrofit client its provider yields;
 * get() and provide() take the same path, and the static method serves callers that already hold a
 * client.
 */
package o;

import app.SurveyApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import com.brisania.lr_android.di.ApiModule;

/**
 * Each get() pulls a client from clientProvider and passes it to ApiModule.provideSurveyService.
 */
public final class SurveyServiceFactory implements ValueProvider {
  private ValueProvider<Retrofit> clientProvider;

  public SurveyServiceFactory(ValueProvider<Retrofit> clientProvider) {
    this.clientProvider = clientProvider;
  }
  
  @Override
  public Object get() {
    return provide();
  }
  
  public SurveyApi provide() {
    return provideSurveyService(this.clientProvider.get());
  }
  
  public static SurveyApi provideSurveyService(Retrofit client) {
    // Dagger's check throws when the module returns null, so a null service never reaches the code
    // it is injected into.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSurveyService(client));
  }
}
