/*
 * Acts as lifecycle, view-model-store and saved-state owner for a fragment, creating its
 * LifecycleRegistry and saved-state controller lazily on first access. The view-model store is
 * supplied by the caller. Default view-model factories and creation extras are derived from the
 * fragment and the Application found by walking its context chain.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public class setStableInsets implements HasDefaultViewModelProviderFactory, FragmentManager6, ViewModelStoreOwner {

    private final Fragment mFragment;
    private final ViewModelStore mViewModelStore;
    /**
     * Runs once, during the first initialize, after the registry and saved-state controller exist.
     */
    private final Runnable initializer;
    private androidx.lifecycle.ViewModelProvider.Factory mFactory;
    private LifecycleRegistry mLifecycleRegistry;
    private applyState mSavedStateRegistryController;

    public setStableInsets(Fragment fragment, ViewModelStore viewModelStore, Runnable runnable) {
        mSavedStateRegistryController = null;
        mLifecycleRegistry = null;
        mFragment = fragment;
        mViewModelStore = viewModelStore;
        initializer = runnable;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        initialize();
        return mViewModelStore;
    }

    public void initialize() {
        // A null registry marks the not-yet-initialized state, so later calls skip the whole block
        // and the initializer never runs twice.
        if (mLifecycleRegistry == null) {
            mLifecycleRegistry = new LifecycleRegistry(this);
            mSavedStateRegistryController = applyState.create(this);
            // The controller is attached before the initializer runs, so the initializer already
            // sees an attached registry.
            mSavedStateRegistryController.performAttach();
            initializer.run();
        }
    }

    public boolean isInitialized() {
        return mLifecycleRegistry != null;
    }

    @Override
    public Lifecycle getLifecycle() {
        initialize();
        return mLifecycleRegistry;
    }

    /**
     * Requires a prior initialize; before that, mLifecycleRegistry is null. The same holds for
     * handleLifecycleEvent, performRestore and performSave, which do not call initialize
     * themselves.
     */
    void setCurrentState(androidx.lifecycle.Lifecycle.State state) {
        mLifecycleRegistry.setCurrentState(state);
    }

    public void handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event event) {
        mLifecycleRegistry.handleLifecycleEvent(event);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory factory = mFragment.getDefaultViewModelProviderFactory();
        // A factory that differs from the fragment's mDefaultFactory is used directly and cached.
        // Otherwise a SavedStateViewModelFactory is built once and reused on later calls.
        if (!factory.equals(mFragment.mDefaultFactory)) {
            mFactory = factory;
            return factory;
        }
        if (mFactory == null) {
            // If no Application appears in the chain, application stays null and is passed as null
            // to the factory.
            Context context = mFragment.requireContext().getApplicationContext();
            Application application = null;
            // walk the wrapper chain until the Application is found
            while (context instanceof ContextWrapper) {
                if (context instanceof Application) {
                    application = (Application) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            mFactory = new SavedStateViewModelFactory(application, mFragment, mFragment.getArguments());
        }
        return mFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        Context context = mFragment.requireContext().getApplicationContext();
        Application application = null;
        // Same chain walk as in getDefaultViewModelProviderFactory, repeated on each call rather
        // than cached.
        while (context instanceof ContextWrapper) {
            if (context instanceof Application) {
                application = (Application) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        MutableCreationExtras mutableCreationExtras = new MutableCreationExtras();
        // The Application key is set only when one was found. The saved-state owner is the
        // fragment, while the view-model-store owner is this object.
        if (application != null) {
            mutableCreationExtras.set(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }
        mutableCreationExtras.set(androidx.lifecycle.SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, mFragment);
        mutableCreationExtras.set(androidx.lifecycle.SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        // Default args are added only when the fragment has arguments.
        if (mFragment.getArguments() != null) {
            mutableCreationExtras.set(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY, mFragment.getArguments());
        }
        return mutableCreationExtras;
    }

    @Override
    public findFragmentById getSavedStateRegistry() {
        initialize();
        // initialize runs first so the controller is never null here.
        return mSavedStateRegistryController.getRegistry();
    }

    public void performRestore(Bundle bundle) {
        mSavedStateRegistryController.performRestore(bundle);
    }

    void performSave(Bundle bundle) {
        mSavedStateRegistryController.performSave(bundle);
    }
}
