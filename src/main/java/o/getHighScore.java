/*
 * Abstract data-binding class for the fragment_recruit_setup layout. It holds final references to
 * the layout's text views, buttons, layouts and list views, which the subclass constructor hands
 * in. It also keeps a RecruitSetupFragment variable that the subclass sets through setFragment.
 * The static inflate methods create the binding through ViewDataBinding.inflateInternal and cast
 * the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class getHighScore extends ViewDataBinding {
  public final setShortcut actionText;

  public final onInitializeAccessibilityNodeInfo contentLayout;

  public final onInitializeAccessibilityNodeInfo footerLayout;

  public final setShortcut helpText;

  public final setShortcut iconView;

  public final com.google.android.material.button.MaterialButton primaryButton;

  public final setChipSpacingResource chipSpacing;

  public final setChipSpacingVerticalResource listView;

  public final com.google.android.material.button.MaterialButton secondaryButton;

  public final setShortcut statusText;

  public final setShortcut subtitleText;

  public final setShortcut titleText;

  /**
   * Bound fragment variable, written only by subclass implementations of setFragment.
   */
  protected com.brisania.lr_android.ui.rooms.tiles.recruits.RecruitSetupFragment mFragment;

  /**
   * The parameter order differs from the field declaration order, so callers must pass the views
   * in parameter order, not field order.
   */
  protected getHighScore(Object _bindingComponent, View _root, int _localFieldCount,
      setShortcut actionText, setShortcut helpText, setShortcut iconView, setShortcut statusText,
      onInitializeAccessibilityNodeInfo contentLayout, onInitializeAccessibilityNodeInfo footerLayout,
      com.google.android.material.button.MaterialButton primaryButton, setShortcut subtitleText,
      setChipSpacingVerticalResource listView, com.google.android.material.button.MaterialButton secondaryButton,
      setShortcut titleText, setChipSpacingResource chipSpacing) {
    // Passes the binding component, root view and local field count to ViewDataBinding before the
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.helpText = helpText;
    this.iconView = iconView;
    this.primaryButton = primaryButton;
    this.chipSpacing = chipSpacing;
    this.listView = listView;
    this.secondaryButton = secondaryButton;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setFragment(
      com.brisania.lr_android.ui.rooms.tiles.recruits.RecruitSetupFragment fragment);

  /**
   * Convenience overload that passes the default component from DataBindingUtil to the
   * four-argument overload.
   */
  public static getHighScore inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @Deprecated
  public static getHighScore inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // The cast succeeds only when the binding created for this layout is an instance of this
    // class.
    return (getHighScore) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_recruit_setup, root, attachToParent, component);
  }
}
