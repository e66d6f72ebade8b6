package o;

import com.brisania.lr_android.di.ApiModule;

public final class RewardRushPushNotificationFragment implements DependencyFactory {
  private DependencyProvider<ApiClient> provider;

  @Override
  public Object get() {
    return getYourGames();
  }

  public YourGamesFragment getYourGames() {
    return createYourGames(provider.get());
  }

  public static YourGamesFragment createYourGames(ApiClient apiClient) {
    return NullChecks.checkNotNull(ApiModule.INSTANCE.createOfferService(apiClient));
  }

}
