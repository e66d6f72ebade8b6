/*
 * Gives the gender-selector fragment a base that, on attach, wraps its context once and runs
 * member injection once. A component manager, created lazily under a lock, backs
 * findIgnoreUnknownProperties, and the result is cast to the injector that injects this fragment.
 * getContext and the layout inflater return wrapped contexts, and the default view-model factory
 * passes through FragmentViewModelFactories.
 */
package com.brisania.lr_android.ui.signUpIn;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brisania.lr_android.ui.rooms.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import o.GenderSelectorFragmentComponentManager;
import o.FragmentViewModelFactories;
import o.GenderSelectorFragmentInjector;
import o.Checks;
import o.FragmentComponentHolder;
import o.FragmentGetContextFix;
import o.UnsafeCasts;

/** Hilt base class that wraps the fragment context and injects {@link GenderSelectorFragment}. */
public abstract class Hilt_GenderSelectorFragment<T extends ViewDataBinding>
    extends BaseFragment<T> implements FragmentComponentHolder {
  /**
   * Volatile so the unlocked first read in dispatchDisplayHint sees a fully built manager.
   */
  private volatile GenderSelectorFragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean hasHiltContext;

  /**
   * Lets injection run once, even when both onAttach overloads run or attach repeats.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // After the first attach, the activity found from the stored wrapper must be the one now
    // passed, so reattaching to another activity fails this check.
    Checks.write(
        componentContext == null
            || GenderSelectorFragmentComponentManager.findIgnoreUnknownProperties(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  private void ensureContextWrapper() {
    // The wrapper is built only on the first call and reused on later attaches, which the Activity
    // overload's check depends on.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Not yet attached and no Hilt context available: behave like the plain fragment
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater around a wrapper so views this fragment inflates get the wrapped
      // context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object findIgnoreUnknownProperties() {
    return dispatchDisplayHint().findIgnoreUnknownProperties();
  }

  protected GenderSelectorFragmentComponentManager createComponentManager() {
    return new GenderSelectorFragmentComponentManager(this);
  }

  public final GenderSelectorFragmentComponentManager dispatchDisplayHint() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before the injector call, so a failed injection is not retried on a later
      // attach.
      injected = true;
      ((GenderSelectorFragmentInjector) findIgnoreUnknownProperties()).findIgnoreUnknownProperties(
          (GenderSelectorFragment) UnsafeCasts.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentViewModelFactories.getObbDir(this, super.getDefaultViewModelProviderFactory());
  }
}
