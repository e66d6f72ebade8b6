package o;

import com.brisania.lr_android.di.ApiModule;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RewardRushWebViewFragment implements DependencyFactory {
  private DependencyProvider<HttpLoggingInterceptor> interceptorProvider;

  @Override
  public Object get() {
    return getOkHttpClient();
  }

  public OkHttpClient getOkHttpClient() {
    return createOkHttpClient(interceptorProvider.get());
  }

  public static OkHttpClient createOkHttpClient(HttpLoggingInterceptor interceptor) {
    return NullChecks.checkNotNull(ApiModule.INSTANCE.provideOkHttpClient(interceptor));
  }

}
