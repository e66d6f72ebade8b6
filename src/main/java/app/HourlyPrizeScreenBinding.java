/*
 * Holds typed references to the views of the hourly prize screen layout and inflates that layout
 * through the data binding library. Both static inflate methods return the binding built for that
 * layout resource, cast to this type. A concrete subclass implements setFragment to supply the
 * fragment that the layout's bindings read through the protected field.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.apps.HourlyPrizeScreenFragment;
import o.ContestBoxLayout;
import o.GiftCardImageView;
import o.LabelView;
import o.PrizeCardView;
import o.ScreenContainerLayout;
import o.ShimmerLayout;

public abstract class HourlyPrizeScreenBinding extends ViewDataBinding {
  public final LabelView primaryShortcut;

  public final PrizeCardView button;

  public final android.widget.ImageView executionError;

  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  public final ScreenContainerLayout infoHolder;

  public final LabelView quaternaryShortcut;

  public final LabelView quinaryShortcut;

  public final ContestBoxLayout actionBarOffset;

  public final LabelView secondaryShortcut;

  public final LabelView senaryShortcut;

  public final LabelView septenaryShortcut;

  public final ScrollView scrollView;

  public final LabelView tertiaryShortcut;

  public final GiftCardImageView themeHolder;

  public final ShimmerLayout paddingHolder;

  protected HourlyPrizeScreenFragment fragment;

  /**
   * Views arrive in a different order from the field declarations, so callers must pass them in
   * this parameter order; swapping two LabelViews would still compile but bind the wrong shortcut.
   */
  protected HourlyPrizeScreenBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LabelView primaryShortcut,
      PrizeCardView button,
      LabelView secondaryShortcut,
      LabelView tertiaryShortcut,
      GiftCardImageView themeHolder,
      ContestBoxLayout actionBarOffset,
      LabelView quaternaryShortcut,
      ScreenContainerLayout infoHolder,
      ScrollView scrollView,
      LabelView quinaryShortcut,
      LabelView senaryShortcut,
      androidx.fragment.app.FragmentContainerView fragmentContainer,
      ShimmerLayout paddingHolder,
      LabelView septenaryShortcut,
      android.widget.ImageView executionError) {
    // Passes the binding component, root view and count of locally observed fields to
    // ViewDataBinding before the view fields are stored.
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
   * Uses the data binding default component; attachToRoot true adds the inflated view to root,
   * while false only uses root for layout parameters.
   */
  public static HourlyPrizeScreenBinding inflateFragment(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateFragment(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HourlyPrizeScreenBinding inflateFragment(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds as long as this layout resource maps to this binding class or a subclass of
    // it.
    return (HourlyPrizeScreenBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_hourly_prize_screen, root, attachToRoot, component);
  }

  public abstract void setFragment(HourlyPrizeScreenFragment fragment);
}
