/*
 * Gives typed access to three views of the fragment_my_device layout and inflates that layout
 * through Android data binding. inflate supplies the default binding component and delegates to
 * inflateInternal, which casts the generic ViewDataBinding result to this type. The protected
 * constructor stores the views that a concrete subclass passes in.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyDeviceBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton deviceButton;

  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  public final BindingImageView progressView;

  protected FragmentMyDeviceBinding(Object obj, View view, int i, com.google.android.material.button.MaterialButton materialButton, androidx.fragment.app.FragmentContainerView fragmentContainerView, BindingImageView materialButton2) {
    super(obj, view, i);
    this.deviceButton = materialButton;
    this.fragmentContainer = fragmentContainerView;
    this.progressView = materialButton2;
  }

  public static FragmentMyDeviceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    // z is the attach-to-parent flag: when true, the new root view is added to viewGroup.
    return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDeviceBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
    return (FragmentMyDeviceBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_my_device, viewGroup, z, obj);
  }
}
