/*
 * Base Application that builds the app's singleton Dagger component on demand and injects the
 * BaseApplication subclass during onCreate. The component manager holds a supplier that creates
 * the component with an ApplicationContextModule wrapping this application, and read and
 * generatedComponent both hand out whatever the manager returns.
 */
package o;

import android.app.Application;
import android.content.Context;

import com.brisania.lr_android.BaseApplication;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_BaseApplication extends Application implements ComponentManager,
        dagger.hilt.internal.GeneratedComponentManager<Object> {
    private boolean initialized = false;
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object write() {
            return DaggerBaseApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_BaseApplication.this))
                    .build();
        }
    });

    public final ApplicationComponentManager getComponentManager() {
        return this.componentManager;
    }

    @Override
    public final Object read() {
        return getComponentManager().read();
    }

    /** The same component, as Hilt's entry point accessors (the event worker's) ask for it. */
    @Override
    public final Object generatedComponent() {
        return read();
    }

    @Override
    public void onCreate() {
        // Injection comes first so members are set before Application.onCreate runs.
        injectIfNecessary();
        super.onCreate();
    }

    protected void injectIfNecessary() {
        // The flag turns every later call into a no-op, so members are injected at most once per
        // instance.
        if (!this.initialized) {
            this.initialized = true;
            ((BaseApplicationInjector) read())
                    .injectBaseApplication((BaseApplication) UnsafeCasts.a(this));
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
