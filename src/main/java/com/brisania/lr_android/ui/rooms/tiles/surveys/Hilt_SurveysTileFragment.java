/*
 * Gives a data-bound fragment a context wrapper, a lazily created component and a component-backed
 * view model factory. Attaching builds the wrapper from the host context on the first call and
 * runs inject a single time. The fragment and its inflated views see wrappers rather than the bare
 * host context. component and read both return the component from one holder, created on demand
 * under a lock.
 */
package com.brisania.lr_android.ui.rooms.tiles.surveys;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brisania.lr_android.ui.rooms.BaseFragment;

import androidx.databinding.ViewDataBinding;

import common.SurveysTileFragmentInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import o.ComponentHolder;
import o.DefaultViewModelFactories;
import o.ComponentManager;
import o.FragmentGetContextFix;
import o.FragmentComponents;

public abstract class Hilt_SurveysTileFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentHolder, ComponentManager {
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    /**
     * Volatile so that the unlocked null check in componentManager never observes a partly
     * constructed holder.
     */
    private volatile FragmentComponents componentManager;
    private final Object lock = new Object();
    /**
     * Set on the first inject call, so later attaches skip it.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = contextWrapper;
        boolean sameActivity = true;
        if (context != null) {
            Context baseContext = context;
            // Follows getBaseContext through wrappers until it reaches an Activity or a
            // non-wrapper; a mismatch with the new activity marks a re-attach to another host.
            while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            if (baseContext != activity) {
                sameActivity = false;
            }
        }
        Object[] formatArgs = new Object[0];
        if (sameActivity) {
            ensureContextWrapper();
            inject();
            return;
        }
        // Thrown only if an earlier attach left a wrapper whose base activity is not this one.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    private void ensureContextWrapper() {
        // Created on the first attach only; later calls keep the same wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag lets getContext keep returning the wrapper once the host context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached with the flag false gives null; in every other case the wrapper is returned and
        // created on demand.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater receive a wrapper bound to this fragment
        // rather than the raw inflater context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object component() {
        return componentManager().read();
    }

    @Override
    public final Object read() {
        // Delegates to component, so both interfaces read from the same holder.
        return component();
    }

    private FragmentComponents componentManager() {
        // Double-checked locking: the lock is taken only while no holder exists, and the second
        // check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponents(this);
                }
            }
        }
        return this.componentManager;
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // The casts check the component and fragment types; no injection call is made.
            SurveysTileFragmentInjector injector = (SurveysTileFragmentInjector) component();
            SurveysTileFragment fragment = (SurveysTileFragment) this;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The superclass default factory serves as the fallback of the component's view model
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
