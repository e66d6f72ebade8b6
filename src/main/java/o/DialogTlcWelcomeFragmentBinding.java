/*
 * Abstract data-binding class for the TLC welcome dialog layout. It keeps final references to the
 * dialog's icons, labels and continue button, plus a fragment variable. The static inflate methods
 * build the concrete binding from the layout resource. A subclass supplies the views through the
 * constructor and implements setFragment.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.TLCWelcomeDialogFragment;
import com.google.android.material.button.MaterialButton;

public abstract class DialogTlcWelcomeFragmentBinding extends ViewDataBinding {
  public final IconView closeIcon;

  public final MaterialButton continueButton;

  public final LabelView descriptionText;

  public final LabelView footerText;

  public final IconView headerImage;

  public final IconView infoIcon;

  public final LabelView subtitleText;

  public final LabelView titleText;

  /**
   * Protected and never assigned here, so getFragment returns null unless a subclass stores a
   * value.
   */
  protected TLCWelcomeDialogFragment mFragment;

  protected DialogTlcWelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconView closeIcon, LabelView titleText, MaterialButton continueButton, LabelView subtitleText,
      IconView headerImage, LabelView descriptionText, LabelView footerText, IconView infoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.continueButton = continueButton;
    this.subtitleText = subtitleText;
    this.headerImage = headerImage;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.infoIcon = infoIcon;
  }

  public TLCWelcomeDialogFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(TLCWelcomeDialogFragment fragment);

  public static DialogTlcWelcomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTlcWelcomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal is generic and returns whatever binding was generated for
    // dialog_tlc_welcome_fragment, so that layout must map to this class.
    return ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.dialog_tlc_welcome_fragment, root, attachToRoot, component);
  }
}
