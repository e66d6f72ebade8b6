/*
 * Binds an age and gender picker screen. It keeps each of its views in a public final field,
 * filled once by the constructor after the binding component, the root view and the local field
 * count are handed to ViewDataBinding. A subclass implements bind, which receives the
 * AgeGenderPickerFragment.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.AgeGenderPickerFragment;
import com.google.android.material.button.MaterialButton;

public abstract class TestStorageException extends ViewDataBinding {
  public final FormField ageDivider;

  public final FormInput ageInput;

  public final FormLabel ageError;

  public final FormField ageIcon;

  public final FormField ageLabel;

  public final FormSpacer ageOffset;

  public final FormSpacer ageSpacing;

  public final FormTitle ageSubtitle;

  public final FormTitle ageTitle;

  public final FormLabel nextButton;

  public final FormLabel genderError;

  /**
   * The three gender choices are MaterialButtons, while the other inputs use the form widget
   * types.
   */
  public final MaterialButton femaleButton;

  public final FormField genderHelper;

  public final FormField genderIcon;

  public final FormField genderInput;

  public final FormField genderLabel;

  public final FormSpacer genderOffset;

  public final FormSpacer genderSpacing;

  public final FormField genderPrompt;

  public final FormField genderSubtitle;

  public final MaterialButton maleButton;

  public final MaterialButton otherButton;

  public final ProgressBar progressBar;

  /**
   * Protected so that subclasses can keep the fragment passed to bind; this class never assigns
   * it.
   */
  protected AgeGenderPickerFragment pickerFragment;

  /**
   * The arguments come in a different order from the field declarations, so callers must follow
   * this parameter list and not the field list; for example, ageLabel is the sixth view argument
   * and comes before ageError.
   */
  protected TestStorageException(Object bindingComponent, View root, int localFieldCount, FormField ageDivider, FormInput ageInput, FormField ageLabel, FormLabel ageError, FormLabel genderError, FormField genderInput, FormField genderLabel, FormField ageIcon, FormField genderPrompt, ProgressBar progressBar, FormSpacer ageOffset, FormSpacer ageSpacing, FormTitle ageTitle, FormField genderHelper, FormSpacer genderOffset, FormField genderSubtitle, FormSpacer genderSpacing, FormTitle ageSubtitle, FormField genderIcon, MaterialButton femaleButton, MaterialButton maleButton, MaterialButton otherButton, FormLabel nextButton) {
    super(bindingComponent, root, localFieldCount);
    this.ageDivider = ageDivider;
    this.ageInput = ageInput;
    this.ageLabel = ageLabel;
    this.ageError = ageError;
    this.genderError = genderError;
    this.genderInput = genderInput;
    this.genderLabel = genderLabel;
    this.ageIcon = ageIcon;
    this.genderPrompt = genderPrompt;
    this.progressBar = progressBar;
    this.ageOffset = ageOffset;
    this.ageSpacing = ageSpacing;
    this.ageTitle = ageTitle;
    this.genderHelper = genderHelper;
    this.genderOffset = genderOffset;
    this.genderSubtitle = genderSubtitle;
    this.genderSpacing = genderSpacing;
    this.ageSubtitle = ageSubtitle;
    this.genderIcon = genderIcon;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.otherButton = otherButton;
    this.nextButton = nextButton;
  }

  /**
   * Subclasses implement this to take the fragment that the layout's bindings use.
   */
  public abstract void bind(AgeGenderPickerFragment fragment);
}
