/*
 * Serves as the superclass of UninstallMessageTileFragment and hooks it into dependency injection
 * when it attaches to a host. Each onAttach overload builds a context wrapper once and then calls
 * inject(). inject() gets the component through read() from a FragmentComponents that is built
 * lazily under a lock, and passes the cast fragment to injectUninstallMessageTileFragment.
 * getContext() returns that wrapper, and the layout inflater is cloned with its own wrapper so
 * inflated views see the fragment's context.
 */
package com.brisania.lr_android.ui.rooms.tiles;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brisania.lr_android.ui.rooms.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import o.UninstallListener;
import o.DefaultViewModelFactories;
import o.Checks;
import o.ComponentManager;
import o.FragmentGetContextFix;
import o.UnsafeCasts;
import o.FragmentComponents;

public abstract class Hilt_UninstallMessageTileFragment<T extends ViewDataBinding> 
    extends BaseFragment<T> implements ComponentManager {
    /**
     * Built on the first attach and kept after detach; it is non-null whenever hasContext is true,
     * because both are set together in ensureComponentContext.
     */
    private ContextWrapper componentContext;
    private boolean hasContext;
    private final Object componentLock = new Object();
    /**
     * Volatile so that a thread skipping the lock in componentManager() sees a fully built
     * instance.
     */
    private volatile FragmentComponents componentManager;
    /**
     * Keeps injection to one run per instance, since both onAttach overloads can run for a single
     * attach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition is true when no wrapper exists yet or the wrapper's activity is this
        // activity, and false for a reattach to a different activity.
        Checks.write(
                componentContext == null
                        || FragmentComponents.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while the host context is gone and the recorded flag is false; after
        // detach with the flag true, the old wrapper is still returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object read() {
        return componentManager().read();
    }

    protected FragmentComponents createComponentManager() {
        return new FragmentComponents(this);
    }

    public final FragmentComponents componentManager() {
        if (componentManager == null) {
            // The second null test stops two threads that both saw null from each creating a
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((UninstallListener) this.read())
                    .injectUninstallMessageTileFragment(((UninstallMessageTileFragment) UnsafeCasts.a(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
