package o;

import okhttp3.logging.HttpLoggingInterceptor;

import com.brisania.lr_android.di.ApiModule;

/**
 * Provider whose get() delegates to the static factory, so both paths build the interceptor the
 * same way.
 */
public final class TrophyRoomFragment implements TRInitPayloadCompanion {
  @Override
  public Object get() {
    return getInterceptor();
  }
  
  public HttpLoggingInterceptor getInterceptor() {
    return provideHttpLoggingInterceptor();
  }
  
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return getEndTimeannotations.a(ApiModule.INSTANCE.provideLoggingInterceptor());
  }
}
