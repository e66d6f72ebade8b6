/*
 * Declares the binding surface for one layout. It holds m-prefixed variables that a concrete
 * subclass writes through the abstract setters, and seven final view references fixed in the
 * constructor. Instances come from inflate, which passes the layout resource id to
 * ViewDataBinding.inflateInternal and casts the result. The three-argument form uses
 * DataBindingUtil's default component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class ElementOnboardingStepInstallAppPlaceholderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * None of these variables is assigned in this class; each has a matching abstract setter below.
   */
  protected ViewModelStore mViewModel;
  protected Boolean mVisible;
  protected String mDescriptionText;
  protected String mTitleText;
  protected String mButtonLabel;
  protected RequestError mError;
  protected Boolean mTitleVisible;
  protected Boolean mEnabled;
  protected Boolean mButtonVisible;
  public final AppImageView descriptionView;
  public final AppTextView iconView;
  public final AppTextView actionView;
  public final AppImageView subtitleView;
  public final AppImageView titleView;
  public final com.google.android.material.button.MaterialButton actionButton;
  public final ProgressWidget progressView;
  /**
   * Parameters arrive in a different order from the field declarations, and three share the type
   * AppImageView. Swapping title, subtitle or description at a call site would compile yet bind
   * the wrong view.
   */
  protected ElementOnboardingStepInstallAppPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,AppImageView titleView,AppTextView iconView, ProgressWidget progressView,AppImageView subtitleView,AppImageView descriptionView,AppTextView actionView, com.google.android.material.button.MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.progressView = progressView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.actionView = actionView;
    this.actionButton = actionButton;
  }
  public abstract void setViewModel(ViewModelStore viewModel);
  public abstract void setVisible(Boolean visible);
  public abstract void setDescriptionText(String descriptionText);
  public abstract void setTitleText(String titleText);
  public abstract void setButtonLabel(String buttonLabel);
  public abstract void setError(RequestError error);
  public abstract void setTitleVisible(Boolean titleVisible);
  public abstract void setEnabled(Boolean enabled);
  public abstract void setButtonVisible(Boolean buttonVisible);

  /**
   * Uses the component from DataBindingUtil; prefer this over the deprecated overload.
   */
  public static ElementOnboardingStepInstallAppPlaceholderBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // Behaves like the four-argument overload, using the component DataBindingUtil holds as its
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementOnboardingStepInstallAppPlaceholderBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot, final Object component) {
    // The cast relies on the binding created for this layout being a subclass of this type;
    // otherwise ClassCastException is thrown.
    return ((ElementOnboardingStepInstallAppPlaceholderBinding)ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.element_onboarding_step_install_app_placeholder, root, attachToRoot, component));
  }

}
