/*
 * Binds the fragment_settings layout to typed view references: two buttons, an image, a linear
 * layout, a scroll view and four fragment containers. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal and cast the resulting binding to this type. The
 * protected constructor receives the views that were found, and callers then reach them through
 * the final fields. The three-argument inflate differs only in supplying the default binding
 * component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final FragmentContainerView firstFragment;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FragmentContainerView secondFragment;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FragmentContainerView thirdFragment;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FragmentContainerView fourthFragment;

  /**
   * Each view reference is assigned exactly once, after super has recorded the binding component,
   * the root view and the count of observable local fields.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      FragmentContainerView firstFragment, ImageView imageView,
      FragmentContainerView secondFragment, LinearLayout linearLayout,
      FragmentContainerView thirdFragment, ScrollView scrollView,
      FragmentContainerView fourthFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstFragment = firstFragment;
    this.imageView = imageView;
    this.secondFragment = secondFragment;
    this.linearLayout = linearLayout;
    this.thirdFragment = thirdFragment;
    this.scrollView = scrollView;
    this.fourthFragment = fourthFragment;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component. Root may be null, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning a binding built for fragment_settings.
    return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_settings, root, attachToRoot,
      component);
  }
}
