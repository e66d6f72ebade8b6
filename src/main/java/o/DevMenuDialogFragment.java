/*
 * Abstract data-binding class for the fragment_take_surveys layout, holding its title, header,
 * footer, list, empty and error views, its back, submit and cancel buttons and a
 * FragmentContainerView as final fields. Instances come from the static inflate methods, which
 * both end in ViewDataBinding.inflateInternal and cast the result. The binding produced for that
 * layout therefore has to be a subclass of this type. Subclasses implement bind to attach a
 * TakeSurveyTileFragment model.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.surveys.TakeSurveyTileFragment;

public abstract class DevMenuDialogFragment extends ViewDataBinding {

  /**
   * Model attached through bind; protected, so subclass binding code can read it.
   */
  protected TakeSurveyTileFragment mModel;
  public final SectionView titleView;
  public final ActionButton backButton;
  public final AFLogger2 headerText;
  public final AFLogger2 footerText;
  public final LabelView listView;
  public final ActionButton submitButton;
  public final ActionButton cancelButton;
  public final androidx.fragment.app.FragmentContainerView surveyContainer;
  public final SectionView emptyView;
  public final SectionView errorView;

  /**
   * Stores each view argument once in its final field, so a binding's view references can never be
   * reassigned after construction.
   */
  protected DevMenuDialogFragment(Object _bindingComponent, View _root, int _localFieldCount,
      SectionView titleView, ActionButton backButton,
      AFLogger2 headerText, AFLogger2 footerText,
      LabelView listView, ActionButton submitButton,
      ActionButton cancelButton,
      androidx.fragment.app.FragmentContainerView surveyContainer, SectionView emptyView,
      SectionView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.backButton = backButton;
    this.headerText = headerText;
    this.footerText = footerText;
    this.listView = listView;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.surveyContainer = surveyContainer;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  public abstract void bind(TakeSurveyTileFragment model);

  public static DevMenuDialogFragment inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with BindingComponents.defaultComponent() supplied as
    // the binding component.
    return inflate(inflater, root, attachToRoot,
        BindingComponents.defaultComponent());
  }

  @Deprecated
  public static DevMenuDialogFragment inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not a
    // DevMenuDialogFragment.
    return (DevMenuDialogFragment) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_take_surveys, root, attachToRoot, component);
  }
}
