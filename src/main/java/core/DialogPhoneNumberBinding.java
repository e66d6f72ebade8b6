/*
 * Abstract binding for the phone-number dialog layout. It exposes the layout's fragment container
 * and a close-button handler variable, which a subclass stores through setHandler, and its inflate
 * methods build the concrete binding from that layout.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPhoneNumberBinding extends ViewDataBinding {
  public final androidx.fragment.app.FragmentContainerView container;

  protected common.CloseButtonInterface handler;

  protected DialogPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setHandler(common.CloseButtonInterface handler);

  public static DialogPhoneNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the other overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource decides which concrete binding class is built, and the cast assumes that
    // class extends this type.
    return (DialogPhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.dialog_phone_number, root, attachToRoot, component);
  }
}
