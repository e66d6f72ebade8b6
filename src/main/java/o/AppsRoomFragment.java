/*
 * A provider that gets a Context from the wrapped provider and asks the app module to read the
 * application from it.
 */
package o;

import android.content.Context;

public final class AppsRoomFragment implements TRInitPayloadCompanion {
    private getIdentifierannotations<Context> contextProvider;

    public AppsRoomFragment(getIdentifierannotations<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call resolves again through read, and nothing is cached.
        return read();
    }

    public static com.brisania.lr_android.BaseApplication provideApplication(Context context) {
        return getEndTimeannotations.checkNotNull(com.brisania.lr_android.di.AppModule.INSTANCE.read(context));
    }

    public com.brisania.lr_android.BaseApplication read() {
        return provideApplication(this.contextProvider.get());
    }
}
