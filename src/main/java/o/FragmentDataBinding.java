/*
 * Holds the views of the user information layout, which a concrete subclass passes in by position.
 * It also holds the UserInformationFragment variable: the subclass stores it through
 * setUserInformationFragment and the getter reads it back. Inflation goes from inflate, which adds
 * the default binding component, to this class's own inflateInternal, which inflates
 * fragment_user_information and casts the result.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import app.FormEditText;
import app.FormInputLayout;
import com.brisania.lr_android.ui.drawerMenu.UserInformationFragment;
import com.google.android.material.button.MaterialButton;

/**
 * Binding base of the user information layout (fragment_user_information), written from its
 * concrete binding o.UninstallAppWarningDialogFragment: the name and phone fields with their
 * layouts, the save and phone buttons, and the UserInformationFragment variable.
 */
public abstract class FragmentDataBinding extends ViewDataBinding {
  public final FormEditText firstNameText;

  public final FormInputLayout firstNameTextLayout;

  public final LinearLayout formFieldsLayout;

  public final ImageWidget imageView13;

  public final FormEditText lastNameText;

  public final FormInputLayout lastNameTextLayout;

  public final LinearLayout linearLayout8;

  public final SectionLayout phoneNumLayout;

  public final FormEditText phoneNumText;

  public final FormInputLayout phoneNumTextLayout;

  public final MaterialButton saveButton;

  public final TextWidget textView46;

  public final TextWidget userInformationSubtitle;

  public final MaterialButton phoneDialogButton;

  /**
   * Null until set; protected so the implementing subclass can store into it, and
   * getUserInformationFragment returns whatever is here.
   */
  protected UserInformationFragment mUserInfoFragment;

  /**
   * Fourteen views are assigned in parameter order. Several share a type (three FormEditText,
   * three FormInputLayout, two LinearLayout, two MaterialButton, two TextWidget), so a swapped
   * argument still compiles but binds the wrong view. i is the local field count passed to
   * ViewDataBinding.
   */
  protected FragmentDataBinding(Object obj, View view, int i, FormEditText firstNameText, FormInputLayout firstNameTextLayout, LinearLayout formFieldsLayout, ImageWidget imageView13, FormEditText lastNameText, FormInputLayout lastNameTextLayout, LinearLayout linearLayout8, SectionLayout phoneNumLayout, FormEditText phoneNumText, FormInputLayout phoneNumTextLayout, MaterialButton saveButton, TextWidget textView46, TextWidget userInformationSubtitle, MaterialButton phoneDialogButton) {
    super(obj, view, i);
    this.firstNameText = firstNameText;
    this.firstNameTextLayout = firstNameTextLayout;
    this.formFieldsLayout = formFieldsLayout;
    this.imageView13 = imageView13;
    this.lastNameText = lastNameText;
    this.lastNameTextLayout = lastNameTextLayout;
    this.linearLayout8 = linearLayout8;
    this.phoneNumLayout = phoneNumLayout;
    this.phoneNumText = phoneNumText;
    this.phoneNumTextLayout = phoneNumTextLayout;
    this.saveButton = saveButton;
    this.textView46 = textView46;
    this.userInformationSubtitle = userInformationSubtitle;
    this.phoneDialogButton = phoneDialogButton;
  }

  /**
   * The getter sees the new fragment only if the implementation assigns mUserInfoFragment.
   */
  public abstract void setUserInformationFragment(UserInformationFragment userInfoFragment);

  public UserInformationFragment getUserInformationFragment() {
    return mUserInfoFragment;
  }

  /**
   * Uses the default binding component; z is the attach-to-parent flag.
   */
  public static FragmentDataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    // This calls the class's own static inflateInternal below, not the one in ViewDataBinding.
    return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
    // obj is the binding component; if the layout yields a binding of another type, the cast
    // throws ClassCastException.
    return (FragmentDataBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_user_information, viewGroup, z, obj);
  }
}
