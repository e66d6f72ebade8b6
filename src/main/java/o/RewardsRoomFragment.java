package o;

import com.brisania.lr_android.di.ApiModule;

public final class RewardsRoomFragment implements DependencyFactory {
  private DependencyProvider<LouderService> webViewProvider;
  private DependencyProvider<PostbackService> morePointsProvider;
  private DependencyProvider<Object> otherProvider;
  private DependencyProvider<IMSurveyFragment> imSurveyProvider;
  private DependencyProvider<PreviewOfferFragment> previewOfferProvider;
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

  public static ApiRepository createViewModelProvider(LouderService louderService, EngageService engageService, PreviewOfferFragment previewOfferFragment, MessagesService messagesService, InfluenceService influenceService, PostbackService postbackService, IMSurveyFragment imSurveyFragment, Object androidContextFragment) {
    return NullChecks.checkNotNull(ApiModule.INSTANCE.buildApiRepository(louderService, engageService, previewOfferFragment, messagesService, influenceService,
        postbackService, imSurveyFragment, androidContextFragment));
  }

}
