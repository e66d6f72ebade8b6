package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.apps.HourlyPrizeScreenFragment;

/**
 * View references for the hourly prize screen layout, fixed at construction. The fragment variable
 * is held for binding expressions and is set through setFragment.
 */
public abstract class HourlyPrizeScreenBinding extends ViewDataBinding {
  public final ShortcutRow primaryShortcut;

  public final ButtonHolder button;

  public final ErrorHolder executionError;

  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  public final InfoHolder infoHolder;

  public final ShortcutRow quaternaryShortcut;

  public final ShortcutRow quinaryShortcut;

  public final ActionBarOffsetHolder actionBarOffset;

  public final ShortcutRow secondaryShortcut;

  public final ShortcutRow senaryShortcut;

  public final ShortcutRow septenaryShortcut;

  public final ScrollView scrollView;

  public final ShortcutRow tertiaryShortcut;

  public final ThemeHolder themeHolder;

  public final PaddingHolder paddingHolder;

  protected HourlyPrizeScreenFragment fragment;

  /**
   * The constructor's parameter order differs from the field declaration order, so arguments must
   * follow the parameter list.
   */
  protected HourlyPrizeScreenBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ShortcutRow primaryShortcut,
      ButtonHolder button,
      ShortcutRow secondaryShortcut,
      ShortcutRow tertiaryShortcut,
      ThemeHolder themeHolder,
      ActionBarOffsetHolder actionBarOffset,
      ShortcutRow quaternaryShortcut,
      InfoHolder infoHolder,
      ScrollView scrollView,
      ShortcutRow quinaryShortcut,
      ShortcutRow senaryShortcut,
      androidx.fragment.app.FragmentContainerView fragmentContainer,
      PaddingHolder paddingHolder,
      ShortcutRow septenaryShortcut,
      ErrorHolder executionError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryShortcut = primaryShortcut;
    this.button = button;
    this.secondaryShortcut = secondaryShortcut;
    this.tertiaryShortcut = tertiaryShortcut;
    this.themeHolder = themeHolder;
    this.actionBarOffset = actionBarOffset;
    this.quaternaryShortcut = quaternaryShortcut;
    this.infoHolder = infoHolder;
    this.scrollView = scrollView;
    this.quinaryShortcut = quinaryShortcut;
    this.senaryShortcut = senaryShortcut;
    this.fragmentContainer = fragmentContainer;
    this.paddingHolder = paddingHolder;
    this.septenaryShortcut = septenaryShortcut;
    this.executionError = executionError;
  }

  /**
   * Uses the default binding component.
   */
  public static HourlyPrizeScreenBinding inflateFragment(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateFragment(inflater, root, attachToRoot, BindingComponents.getDefault());
  }

  /**
   * The cast assumes this layout's inflated binding is a HourlyPrizeScreenBinding.
   */
  @Deprecated
  public static HourlyPrizeScreenBinding inflateFragment(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (HourlyPrizeScreenBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_hourly_prize_screen, root, attachToRoot, component);
  }

  /**
   * Implementations store the fragment for use by the layout's expressions.
   */
  public abstract void setFragment(HourlyPrizeScreenFragment fragment);
}
