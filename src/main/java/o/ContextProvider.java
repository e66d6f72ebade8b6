/*
 * Supplies the application Context from a Hilt ApplicationContextModule, with get() delegating to
 * getContext() so the interface hands out the same Context.
 */
package o;

import android.content.Context;

public final class ContextProvider implements TRInitPayloadCompanion {
    private dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;

    public ContextProvider(dagger.hilt.android.internal.modules.ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
    }

    @Override
    public Object get() {
        return getContext();
    }

    public Context getContext() {
        return contextModule(this.contextModule);
    }

    public static Context contextModule(
            dagger.hilt.android.internal.modules.ApplicationContextModule instance) {
        // A null module throws NullPointerException here; otherwise the module's write() result
        // passes through ProvidesChecks.checkNotNull.
        return ProvidesChecks.checkNotNull(instance.write());
    }


}
