/*
 * Supplies the HTTP logging interceptor built by ApiModule, both as the generic ValueProvider
 * value and through a typed getter.
 */
package o;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

import com.brisania.lr_android.di.ApiModule;

public final class LoggingInterceptorFactory implements ValueProvider {
  @Override
  public Object get() {
    return getInterceptor();
  }
  
  public HttpLoggingInterceptor getInterceptor() {
    return provideHttpLoggingInterceptor();
  }
  
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // Throws instead of passing on null if the module returns no interceptor.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLoggingInterceptor());
  }
}
