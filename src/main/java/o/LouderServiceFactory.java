/*
 * Supplies a LouderService by taking a Retrofit from the wrapped provider and handing it to
 * ApiModule.INSTANCE.provideLouderService. Dagger's Preconditions.checkNotNullFromProvides then
 * rejects a null result.
 */
package o;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class LouderServiceFactory implements ValueProvider {
    private ValueProvider<Retrofit> provider;

    public LouderServiceFactory(ValueProvider<Retrofit> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Reads the Retrofit provider anew on each call, and nothing is cached here.
     */
    public LouderService provide() {
        return provideLouderService(this.provider.get());
    }

    public static LouderService provideLouderService(Retrofit apiSource) {
        return Preconditions.checkNotNullFromProvides(com.brisania.lr_android.di.ApiModule.INSTANCE.provideLouderService(apiSource));
    }
}
