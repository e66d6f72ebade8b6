/*
 * Supplies an OkHttpClient on demand: get() and getOkHttpClient() fetch the logging interceptor
 * from the held provider and pass it to ApiModule.provideOkHttpClient, calling both anew on every
 * request.
 */
package o;

import dagger.internal.Preconditions;

import com.brisania.lr_android.di.ApiModule;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements ValueProvider {
  private ValueProvider<HttpLoggingInterceptor> interceptorProvider;

  public OkHttpClientFactory(ValueProvider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Object get() {
    return getOkHttpClient();
  }

  public OkHttpClient getOkHttpClient() {
    return createOkHttpClient(interceptorProvider.get());
  }

  public static OkHttpClient createOkHttpClient(HttpLoggingInterceptor interceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(interceptor));
  }

}
