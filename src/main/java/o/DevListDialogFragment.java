/*
 * Abstract data-binding class for the fragment_technical_difficulties layout, holding its retry,
 * cancel, secondary, floating action and title views as final fields. Instances come from the
 * static inflate methods, which both end in ViewDataBinding.inflateInternal and cast the result,
 * so the binding produced for that layout has to be a subclass of this type. Subclasses implement
 * bind to attach a TechnicalDifficultiesFragment model.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.TechnicalDifficultiesFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DevListDialogFragment extends ViewDataBinding {

  /**
   * Model attached through bind; protected, so subclass binding code can read it.
   */
  protected TechnicalDifficultiesFragment mModel;
  public final ActionButton retryButton;
  public final ActionButton cancelButton;
  public final ActionButton secondaryButton;
  public final FloatingActionButton fab;
  public final LabelView titleText;

  protected DevListDialogFragment(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButton retryButton,
      ActionButton cancelButton, ActionButton secondaryButton,
      FloatingActionButton fab, LabelView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.cancelButton = cancelButton;
    this.secondaryButton = secondaryButton;
    this.fab = fab;
    this.titleText = titleText;
  }

  public abstract void bind(TechnicalDifficultiesFragment model);

  /**
   * Same as the four-argument overload, with BindingComponents.defaultComponent() supplied as the
   * binding component.
   */
  public static DevListDialogFragment inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        BindingComponents.defaultComponent());
  }

  @Deprecated
  public static DevListDialogFragment inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not a
    // DevListDialogFragment.
    return (DevListDialogFragment) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_technical_difficulties, root, attachToRoot, component);
  }
}
