package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_phone_verification, the phone verification dialog's layout: its container holds
 * the phone verification tile (the phone number tile), which reads the dialog's phonePIIAuthStatus
 * result on the dialog's child fragment manager.
 */
public abstract class PhoneVerificationBinding extends ViewDataBinding {
  public final androidx.fragment.app.FragmentContainerView container;

  /**
   * Layout variable. It is written only through setListener.
   */
  protected PhoneVerificationListener listener;

  protected PhoneVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setListener(PhoneVerificationListener listener);

  /**
   * Not attached to the root; uses the default binding component.
   */
  public static PhoneVerificationBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (PhoneVerificationBinding) ViewDataBinding.inflateInternal(inflater,
        com.brisania.rewarded_play.R.layout.dialog_phone_verification, root, false, DataBindingUtil.getDefaultComponent());
  }
}
