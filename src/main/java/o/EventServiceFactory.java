package o;

import app.TrackApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import com.brisania.lr_android.di.ApiModule;

public final class EventServiceFactory implements ValueProvider {
    private ValueProvider<Retrofit> provider;

    public EventServiceFactory(ValueProvider<Retrofit> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Builds a new instance on every call from the provider's current Retrofit. Nothing is
     * cached here.
     */
    public TrackApi provide() {
        return provideEventService(this.provider.get());
    }

    public static TrackApi provideEventService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEventService(retrofit));
    }
}
