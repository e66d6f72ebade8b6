/*
 * Base for a data-bound dialog fragment that hands itself to an injector once it first attaches.
 * Both onAttach overloads create a wrapped context once and then run a one-time injection. The
 * injector comes from a component manager that is built lazily under a lock. The wrapped context,
 * not the plain one, is what getContext and the layout inflater expose. The default view model
 * factory is taken from DefaultViewModelFactories.
 */
package com.brisania.lr_android.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import o.DefaultViewModelFactories;
import o.UninstallAppWarningDialogFragmentInjector;
import o.Checks;
import o.ComponentManager;
import o.FragmentGetContextFix;
import o.UnsafeCasts;
import o.FragmentComponents;

public abstract class Hilt_UninstallAppWarningDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements ComponentManager {
  private ContextWrapper componentContext;

  private boolean hasHiltParent;

  /**
   * Volatile so the double-checked creation in componentManager is visible, fully built, to all
   * threads.
   */
  private volatile FragmentComponents componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from running again on a repeated attach through either overload.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Sends Checks.write whether any wrapper from an earlier attach leads to the activity now
    // passed, with a message about re-attaching to a different Context.
    Checks.write((wrappedContext == null || FragmentComponents.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  private void initializeContext() {
    if (componentContext == null) {
      // Built once; later calls return the first wrapper unchanged.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context, returns null unless the flag stored by initializeContext is true, even
    // if a wrapper already exists.
    if (super.getContext() == null && !hasHiltParent) {
      return null;
    }

    initializeContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned clone see the wrapped context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
      // Double-checked locking so racing first callers produce just one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting so a nested attach does not inject twice; the casts throw if read
      // returns another type.
      injected = true;
      ((UninstallAppWarningDialogFragmentInjector) read()).injectUninstallAppWarningDialogFragment((UninstallAppWarningDialogFragment) UnsafeCasts.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns the factory DefaultViewModelFactories makes from this fragment and the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
