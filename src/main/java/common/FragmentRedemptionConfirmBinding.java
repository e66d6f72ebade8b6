/*
 * Declares the data-binding class for the redemption confirmation layout, exposing the inflated
 * views and nested shortcut bindings as final fields. Callers get an instance through inflate,
 * which inflates that one layout and casts the result. A concrete subclass supplies setFragment,
 * which stores the fragment variable that layout expressions read.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionConfirmTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRedemptionConfirmBinding extends ViewDataBinding {
  public final AnimationHolder animationHolder;

  public final MaterialButton button;

  public final ProgressBar progressBar;

  public final ShortcutBinding shortcutFour;

  public final ShortcutBinding shortcutOne;

  public final ShortcutBinding shortcutThree;

  public final ShortcutBinding shortcutTwo;

  /**
   * Kept protected so the concrete subclass can set it in setFragment and read it when evaluating
   * bindings.
   */
  protected RedemptionConfirmTileFragment fragment;

  public final IdHolder idHolder;

  /**
   * The view arguments come in a different order from the field declarations. Four of them share
   * the ShortcutBinding type, so swapping two would still compile but wire the wrong shortcut to
   * each field.
   */
  protected FragmentRedemptionConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationHolder animationHolder, ProgressBar progressBar, ShortcutBinding shortcutOne,
      MaterialButton button, ShortcutBinding shortcutTwo, ShortcutBinding shortcutThree,
      IdHolder idHolder, ShortcutBinding shortcutFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationHolder = animationHolder;
    this.progressBar = progressBar;
    this.shortcutOne = shortcutOne;
    this.button = button;
    this.shortcutTwo = shortcutTwo;
    this.shortcutThree = shortcutThree;
    this.idHolder = idHolder;
    this.shortcutFour = shortcutFour;
  }

  public static FragmentRedemptionConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from BindingComponentHolder, so most callers need not pass one.
    return inflate(inflater, root, attachToRoot, BindingComponentHolder.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedemptionConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only while the confirmation layout is bound to this class; pointing it at
    // another layout would fail here with a ClassCastException.
    return (FragmentRedemptionConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redemption_confirm, root, attachToRoot, component);
  }

  public abstract void setFragment(RedemptionConfirmTileFragment fragment);
}
