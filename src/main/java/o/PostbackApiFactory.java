package o;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import com.brisania.lr_android.di.ApiModule;

import okhttp3.OkHttpClient;

public final class PostbackApiFactory implements ValueProvider {
    private ValueProvider<ApiUrls> urlsProvider;
    private ValueProvider<OkHttpClient> clientSource;

    public PostbackApiFactory(ValueProvider<OkHttpClient> clientSource, ValueProvider<ApiUrls> urlsProvider) {
        this.clientSource = clientSource;
        this.urlsProvider = urlsProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Builds a new postback Retrofit on every call, with nothing cached. The client is fetched before
     * the URLs provider, and both pass to ApiModule.providePostbackApi.
     */
    public Retrofit provide() {
        return providePostbackApi(this.clientSource.get(), this.urlsProvider.get());
    }

    public static Retrofit providePostbackApi(OkHttpClient okHttpClient, ApiUrls urls) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePostbackApi(okHttpClient, urls));
    }
}
