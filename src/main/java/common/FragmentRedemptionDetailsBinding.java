/*
 * Declares the data-binding class for the redemption details layout. It exposes that layout's root
 * view, floating action button, seven fragment containers, four nested shortcut bindings and other
 * views as final fields, filled once by the constructor. Callers get an instance through inflate,
 * which inflates that fixed layout with the default or a given binding component and casts the
 * result. A concrete subclass supplies setFragment, which stores the fragment variable that
 * binding expressions read.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.RedemptionDetailsFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Concrete subclasses bind the layout's variables; this type only holds the views.
 */
public abstract class FragmentRedemptionDetailsBinding extends ViewDataBinding {
  public final ButtonView buttonView;

  public final androidx.fragment.app.FragmentContainerView container1;

  public final androidx.fragment.app.FragmentContainerView container2;

  public final androidx.fragment.app.FragmentContainerView container3;

  public final androidx.fragment.app.FragmentContainerView container4;

  public final androidx.fragment.app.FragmentContainerView container5;

  public final androidx.fragment.app.FragmentContainerView container6;

  public final androidx.fragment.app.FragmentContainerView container7;

  public final FloatingActionButton fab;

  public final IdHolder idHolder;

  public final ShortcutBinding shortcutFour;

  public final ShortcutBinding shortcutOne;

  public final ShortcutBinding shortcutThree;

  public final ShortcutBinding shortcutTwo;

  /**
   * This view is stored apart from the _root passed to the superclass, so the two fields may refer
   * to different views.
   */
  public final View rootView;

  protected RedemptionDetailsFragment fragment;

  /**
   * Parameter order mixes containers, shortcuts and other views and differs from the field order.
   * Seven arguments share the FragmentContainerView type and four share ShortcutBinding, so the
   * compiler cannot catch a swapped pair; each argument must match the field it is assigned to.
   */
  protected FragmentRedemptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, FloatingActionButton fab,
      androidx.fragment.app.FragmentContainerView container1,
      androidx.fragment.app.FragmentContainerView container2,
      androidx.fragment.app.FragmentContainerView container3,
      androidx.fragment.app.FragmentContainerView container4, ShortcutBinding shortcutOne,
      androidx.fragment.app.FragmentContainerView container5,
      androidx.fragment.app.FragmentContainerView container6, ShortcutBinding shortcutTwo,
      ButtonView buttonView, IdHolder idHolder, ShortcutBinding shortcutFour,
      ShortcutBinding shortcutThree, androidx.fragment.app.FragmentContainerView container7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.fab = fab;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.shortcutOne = shortcutOne;
    this.container5 = container5;
    this.container6 = container6;
    this.shortcutTwo = shortcutTwo;
    this.buttonView = buttonView;
    this.idHolder = idHolder;
    this.shortcutFour = shortcutFour;
    this.shortcutThree = shortcutThree;
    this.container7 = container7;
  }

  public static FragmentRedemptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from BindingComponentHolder to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, BindingComponentHolder.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedemptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast succeeds only while this layout resource is bound to this class.
    return (FragmentRedemptionDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redemption_details, root, attachToRoot, component);
  }

  /**
   * Stores the fragment in the protected field so the subclass can read it during binding.
   */
  public abstract void setFragment(RedemptionDetailsFragment fragment);
}
