/*
 * Data-binding class for the dialog_usage_access_modal layout. It holds references to that
 * layout's child views and includes, plus one bindable fragment variable. Concrete subclasses
 * implement setFragment, and instances come from the static inflate methods.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogUsageAccessModalBinding extends ViewDataBinding {
  /**
   * Backing field for the bound fragment variable, written through setFragment.
   */
  protected com.brisania.lr_android.ui.dialogs.UsageAccessModalFragment fragment;

  public final AnimationHelper animationHelper;

  public final ButtonView buttonView;

  public final Shortcut headerShortcut;

  public final ResourceId iconId;

  public final WindowCallback clickCallback;

  public final Shortcut closeShortcut;

  public final ResourceId labelId;

  public final ResourceId hintId;

  public final InfoHolder infoHolder;

  public final MaterialButton confirmButton;

  public final MaterialButton cancelButton;

  public final MaterialButton settingsButton;

  /**
   * Stores each child reference handed over by the binding machinery. _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding.
   */
  protected DialogUsageAccessModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimationHelper animationHelper, ButtonView buttonView,
      Shortcut headerShortcut, ResourceId iconId, WindowCallback clickCallback,
      Shortcut closeShortcut, ResourceId labelId, ResourceId hintId, InfoHolder infoHolder,
      MaterialButton confirmButton, MaterialButton cancelButton, MaterialButton settingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationHelper = animationHelper;
    this.buttonView = buttonView;
    this.headerShortcut = headerShortcut;
    this.iconId = iconId;
    this.clickCallback = clickCallback;
    this.closeShortcut = closeShortcut;
    this.labelId = labelId;
    this.hintId = hintId;
    this.infoHolder = infoHolder;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.settingsButton = settingsButton;
  }

  public abstract void setFragment(
      com.brisania.lr_android.ui.dialogs.UsageAccessModalFragment fragment);

  /**
   * Convenience overload that uses the default binding component from BindingComponentHolder.
   */
  public static DialogUsageAccessModalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingComponentHolder.getDefaultComponent());
  }

  /**
   * Inflates dialog_usage_access_modal through ViewDataBinding.inflateInternal and casts the
   * result to this type. Following LayoutInflater rules, attachToRoot decides whether the inflated
   * view is added to root.
   */
  @Deprecated
  public static DialogUsageAccessModalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogUsageAccessModalBinding) ViewDataBinding.inflateInternal(inflater,
        com.brisania.rewarded_play.R.layout.dialog_usage_access_modal, root, attachToRoot, component);
  }
}
