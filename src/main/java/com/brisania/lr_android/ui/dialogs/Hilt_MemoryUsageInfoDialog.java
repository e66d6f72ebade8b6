/*
 * Base for a data-bound dialog fragment that passes itself to an injector on its first attach.
 * Each onAttach overload sets up a wrapped context once and then calls injectOnce. injectOnce gets
 * the injector from a component manager that is built lazily under a lock. The wrapped context is
 * what getContext and the layout inflater hand out. The default view model factory is obtained
 * from DefaultViewModelFactories.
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

import o.MemoryUsageInfoDialogInjector;
import o.DefaultViewModelFactories;
import o.Checks;
import o.ComponentManager;
import o.FragmentGetContextFix;
import o.UnsafeCasts;
import o.FragmentComponents;

public abstract class Hilt_MemoryUsageInfoDialog<T extends ViewDataBinding> extends BaseDialogFragment<T> implements ComponentManager {
  private ContextWrapper componentContext;

  private boolean hasHiltParent;

  /**
   * Volatile so the double-checked creation in componentManager is seen fully built by other
   * threads.
   */
  private volatile FragmentComponents componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectOnce so a repeated attach, through either overload, does not inject twice.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Checks that a wrapper from a previous attach belongs to the same activity now passed; the
    // result and message go to Checks.write.
    Checks.write((wrappedContext == null || FragmentComponents.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectOnce();
  }

  private void initializeContext() {
    if (componentContext == null) {
      // Only the first call builds the wrapper; it is kept for the fragment's life.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context, returns null unless the flag saved in initializeContext is true, even
    // when a wrapper already exists.
    if (super.getContext() == null && !hasHiltParent) {
      return null;
    }

    initializeContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper means inflated views see the wrapped context.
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
      // Second null check inside the lock so two threads racing past the first check create only
      // one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectOnce() {
    if (!injected) {
      // Flag is set before the injector call; the casts throw if read returns an object of another
      // type.
      injected = true;
      ((MemoryUsageInfoDialogInjector) read()).injectMemoryUsageInfoDialog((MemoryUsageInfoDialog) UnsafeCasts.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Combines this fragment with the superclass factory through DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
