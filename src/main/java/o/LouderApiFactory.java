/*
 * Each get or provide pulls a client and a URL set from the two providers and passes them to the
 * module's Louder builder. The static method lets callers supply both values directly.
 */
package o;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import com.brisania.lr_android.di.ApiModule;

import okhttp3.OkHttpClient;

/**
 * Same as o.MessagesApiFactory but builds the Louder Retrofit (device login, members, redemptions).
 */
public final class LouderApiFactory implements ValueProvider {

    public LouderApiFactory(ValueProvider<OkHttpClient> clientProvider, ValueProvider<ApiUrls> urlsProvider) {
        this.clientProvider = clientProvider;
        this.urlsProvider = urlsProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public Retrofit provide() {
        return provideLouderApi(this.clientProvider.get(), this.urlsProvider.get());
    }

    public static Retrofit provideLouderApi(OkHttpClient client, ApiUrls urls) {
        // checkNotNullFromProvides throws if the module returns null, so no null Retrofit reaches
        // callers.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLouderApi(client, urls));
    }

    private ValueProvider<OkHttpClient> clientProvider;
    private ValueProvider<ApiUrls> urlsProvider;
}
