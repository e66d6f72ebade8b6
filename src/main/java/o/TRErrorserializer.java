/*
 * Provider-style factory that yields the Application from a Hilt ApplicationContextModule. get
 * delegates to getApplication, which passes the stored module to the static provideApplication.
 * Because provideApplication is static, callers can obtain the Application without creating an
 * instance.
 */
package o;

import android.app.Application;

public final class TRErrorserializer implements TRInitPayloadCompanion {
    private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    public TRErrorserializer(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    @Override
    public Object get() {
        return getApplication();
    }

    public Application getApplication() {
        return provideApplication(this.applicationContextModule);
    }

    public static Application provideApplication(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
        return getEndTimeannotations.a(applicationContextModule.aWe_());
    }
}
