/*
 * Builds one ApiRepository from eight injected providers. Each provide() call asks every provider
 * for its value right then and passes them to the static buildApiRepository. That method hands
 * them to ApiModule.INSTANCE and returns the result through NullChecks.checkNotNull. get() just
 * forwards to provide(), so both entry points give the same construction.
 */
package o;

import app.SurveyApi;
import app.TrackApi;
import com.brisania.lr_android.di.ApiModule;

public final class ApiRepositoryFactory implements DependencyFactory {
  private DependencyProvider<LouderService> louderServiceProvider;
  private DependencyProvider<PostbackService> postbackServiceProvider;
  private DependencyProvider<Object> applicationProvider;
  private DependencyProvider<SurveyApi> surveyApiProvider;
  private DependencyProvider<TrackApi> trackApiProvider;
  private DependencyProvider<InfluenceService> influenceServiceProvider;
  private DependencyProvider<MessagesService> messagesServiceProvider;
  private DependencyProvider<EngageService> engageServiceProvider;

  /**
   * The parameter order here differs from the field declaration order; provide() passes them in
   * this constructor order, which matches buildApiRepository.
   */
  public ApiRepositoryFactory(DependencyProvider<LouderService> louderServiceProvider, DependencyProvider<EngageService> engageServiceProvider, DependencyProvider<TrackApi> trackApiProvider, DependencyProvider<MessagesService> messagesServiceProvider, DependencyProvider<InfluenceService> influenceServiceProvider,
      DependencyProvider<PostbackService> postbackServiceProvider, DependencyProvider<SurveyApi> surveyApiProvider, DependencyProvider<Object> applicationProvider) {
    this.louderServiceProvider = louderServiceProvider;
    this.engageServiceProvider = engageServiceProvider;
    this.trackApiProvider = trackApiProvider;
    this.messagesServiceProvider = messagesServiceProvider;
    this.influenceServiceProvider = influenceServiceProvider;
    this.postbackServiceProvider = postbackServiceProvider;
    this.surveyApiProvider = surveyApiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Nothing is cached here, so each call resolves all eight providers again; whether a service is
   * shared or new depends only on its provider.
   */
  public ApiRepository provide() {
    return buildApiRepository(louderServiceProvider.get(), engageServiceProvider.get(), trackApiProvider.get(), messagesServiceProvider.get(), influenceServiceProvider.get(),
        postbackServiceProvider.get(), surveyApiProvider.get(), applicationProvider.get());
  }

  /**
   * This is static, so the same construction is reachable without a factory instance.
   */
  public static ApiRepository buildApiRepository(LouderService louderService, EngageService engageService, TrackApi trackApi, MessagesService messagesService, InfluenceService influenceService, PostbackService postbackService, SurveyApi surveyApi, Object application) {
    return NullChecks.checkNotNull(ApiModule.INSTANCE.buildApiRepository(louderService, engageService, trackApi, messagesService, influenceService,
        postbackService, surveyApi, application));
  }

}
