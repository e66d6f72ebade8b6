/*
 * Base activity that injects its dependencies once and connects a view-model state holder to its
 * lifecycle. The constructor registers a context-available listener that calls inject(). inject()
 * gets the component from a lazily built ActivityComponents and injects this activity as
 * MainActivity. In onCreate, the same manager supplies the state holder, which gets the default
 * view-model creation extras. onDestroy clears those extras. The default view-model factory is the
 * superclass factory wrapped by DefaultViewModelFactories.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.brisania.lr_android.ui.MainActivity;

public abstract class Hilt_AgeGenderPickerFragment extends androidx.appcompat.app.AppCompatActivity implements ComponentHolder {
    /**
     * volatile so that a thread which skips the lock in componentManager() sees a fully built
     * manager, not a half-initialised one.
     */
    private volatile ActivityComponents componentManager;
    private QuickQuestionsDataPayloadTargetFilterserializer stateHolder;
    private final Object lock = new Object();
    /**
     * Guards inject() so the injector call runs at most once per instance, even if the context
     * listener fires again.
     */
    private boolean injected = false;

    public Hilt_AgeGenderPickerFragment() {
        // Registered in the constructor so the listener is in place before the activity gets a
        // context; injection therefore happens before onCreate needs the component manager.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AgeGenderPickerFragment.this.inject();
            }
        });
    }

    private void initStateHolder() {
        // When the application is not a ComponentApplication, stateHolder stays null; onDestroy's
        // null check covers that case.
        if (getApplication() instanceof ComponentApplication) {
            QuickQuestionsDataPayloadTargetFilterserializer holder = componentManager().getStateHolder();
            this.stateHolder = holder;
            // Extras are passed only when the holder reports it can accept them.
            if (holder.canUpdateExtras()) {
                this.stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate so getDefaultViewModelCreationExtras() reads a created
        // activity.
        initStateHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QuickQuestionsDataPayloadTargetFilterserializer quickQuestionsDataPayloadTargetFilterserializer = this.stateHolder;
        // Null when initStateHolder skipped the holder, for example because the application type
        // did not match.
        if (quickQuestionsDataPayloadTargetFilterserializer != null) {
            quickQuestionsDataPayloadTargetFilterserializer.clearExtras();
        }
    }

    @Override
    public final Object component() {
        return componentManager().getComponent();
    }

    /**
     * Called at most once, inside the lock in componentManager(); subclasses may override it to
     * supply another manager.
     */
    protected ActivityComponents createComponentManager() {
        return new ActivityComponents(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponents componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // Runs the injection only once, when the first context becomes available.
    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a re-entrant call to inject() during
            // injection returns without injecting again.
            this.injected = true;
            ((MainActivityInjector) component()).inject((MainActivity) UnsafeCasts.a(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the delegate and wraps it, so view models still resolve
        // through it when the wrapper does not handle them.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
