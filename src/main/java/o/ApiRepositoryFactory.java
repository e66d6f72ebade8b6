package o;

import app.SurveyApi;
import app.TrackApi;
import com.brisania.lr_android.di.ApiModule;

public final class ApiRepositoryFactory implements DependencyFactory {
  private DependencyProvider<LouderService> webViewProvider;
  private DependencyProvider<PostbackService> morePointsProvider;
  private DependencyProvider<Object> otherProvider;
  private DependencyProvider<SurveyApi> imSurveyProvider;
  private DependencyProvider<TrackApi> previewOfferProvider;
  private DependencyProvider<InfluenceService> offerProvider;
  private DependencyProvider<MessagesService> yourGamesProvider;
  private DependencyProvider<EngageService> moreAppsProvider;

  @Override
  public Object get() {
    return getViewModelProvider();
  }

  public ApiRepository getViewModelProvider() {
    return createViewModelProvider(webViewProvider.get(), moreAppsProvider.get(), previewOfferProvider.get(), yourGamesProvider.get(), offerProvider.get(),
        morePointsProvider.get(), imSurveyProvider.get(), otherProvider.get());
  }

  public static ApiRepository createViewModelProvider(LouderService louderService, EngageService engageService, TrackApi trackApi, MessagesService messagesService, InfluenceService influenceService, PostbackService postbackService, SurveyApi surveyApi, Object androidContextFragment) {
    return NullChecks.checkNotNull(ApiModule.INSTANCE.buildApiRepository(louderService, engageService, trackApi, messagesService, influenceService,
        postbackService, surveyApi, androidContextFragment));
  }

}
