/*
 * Gives a dialog fragment a context wrapper, a lazily built component and a keyed view model
 * factory. Each onAttach overload creates the wrapper once from the host context and then calls
 * inject, which runs only once. getContext and the cloned layout inflater both expose wrappers
 * tied to this fragment instead of the raw host context. The component holder is built on first
 * use under a lock and is shared by component and inject.
 */
package com.brisania.lr_android.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import common.ComponentProvider;
import common.ContextFixes;
import common.EntryPointLookup;
import common.FragmentComponentHolder;
import common.FragmentContexts;
import common.KeyedViewModelFactory;
import common.OfferDetailsModalInjector;
import common.ViewBindingBase;
import common.ViewModelFactorySupport;

public abstract class Hilt_OfferDetailsModal<T extends ViewBindingBase> extends BaseDialogFragment<T> implements ComponentProvider {
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    /**
     * Volatile so the double-checked read in componentManager sees a fully built holder when
     * another thread created it.
     */
    private volatile FragmentComponentHolder componentManager;
    private final Object lock = new Object();
    /**
     * Lets inject run its body once, even though both onAttach overloads call it.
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
            // Unwraps wrappers down to the first Activity or non-wrapper base; an existing wrapper
            // whose base is not this activity means the fragment was attached again to a different
            // host.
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
        // Reached only when a wrapper already exists and its base activity differs from the one
        // passed in.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    private void ensureContextWrapper() {
        // Built once and then reused on every later attach, which is why onAttach(Activity)
        // compares its base activity.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContexts.Wrapper(super.getContext(), this);
            // The flag read at 68 decides whether getContext still returns the wrapper after the
            // fragment loses its host context.
            contextReady = ContextFixes.isEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, this returns null as a plain fragment would;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper means views inflated through it get a context tied
        // to this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContexts.Wrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object component() {
        return componentManager().component();
    }

    private FragmentComponentHolder componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // The casts check the component and fragment types; no injection call is made.
            OfferDetailsModalInjector injector = (OfferDetailsModalInjector) component();
            OfferDetailsModal modal = (OfferDetailsModal) this;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The entry point looked up from this fragment supplies the view model keys and component
        // builder; the superclass factory serves as the fallback.
        ViewModelFactorySupport.FactoryParts provideSupportKodein = EntryPointLookup.find(this, ViewModelFactorySupport.FactoryEntryPoint.class).factoryParts();
        return new KeyedViewModelFactory(provideSupportKodein.viewModelKeys, defaultViewModelProviderFactory, provideSupportKodein.componentBuilder);
    }
}
