/*
 * get delegates to provide, which reads both providers afresh and hands the values to the static
 * provideMessagesApi. Nothing is cached here, so each call returns whatever the module builds.
 */
package o;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import com.brisania.lr_android.di.ApiModule;

import okhttp3.OkHttpClient;

/**
 * Provider factory for the messages Retrofit, built from the client and URL
 * providers on each get.
 */
public final class MessagesApiFactory implements ValueProvider {

    private ValueProvider<ApiUrls> urlsProvider;
    private ValueProvider<OkHttpClient> clientProvider;

    public MessagesApiFactory(ValueProvider<OkHttpClient> clientProvider, ValueProvider<ApiUrls> urlsProvider) {
        this.clientProvider = clientProvider;
        this.urlsProvider = urlsProvider;
    }

    @Override
    public Object get() {
        return this.provide();
    }

    public Retrofit provide() {
        return provideMessagesApi(this.clientProvider.get(), this.urlsProvider.get());
    }

    public static Retrofit provideMessagesApi(OkHttpClient client,
                                                         ApiUrls urls) {
        // A null from the module becomes an exception here rather than a null return.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMessagesApi(client, urls));
    }
}
