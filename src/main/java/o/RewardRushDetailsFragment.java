package o;

import com.brisania.lr_android.di.ApiModule;

public final class RewardRushDetailsFragment implements DependencyFactory {
  private DependencyProvider<ApiClient> provider;

  @Override
  public Object get() {
    return getMorePoints();
  }

  public MorePointsFragment getMorePoints() {
    return createMorePoints(provider.get());
  }

  public static MorePointsFragment createMorePoints(ApiClient apiClient) {
    return NullChecks.checkNotNull(ApiModule.INSTANCE.provideMorePointsService(apiClient));
  }

}
