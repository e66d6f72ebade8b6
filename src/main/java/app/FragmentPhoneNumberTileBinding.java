/*
 * Declares the abstract data binding for the phone number tile layout. The inflate methods build
 * it from the layout resource, and its constructor receives views already picked out of the
 * inflated tree. The concrete binding implements the abstract setters: each stores its value and
 * schedules a rebind. Callers inflate first and then call the setters, and the views change only
 * on the next binding pass, not inside the setter.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;
import o.TileLayout;
import o.TileTextView;
import common.PhoneNumberTileListener;

/**
 * Binding for the phone number tile layout. The view fields are fixed at construction, and the
 * protected fields hold the last values passed to the setters. Its setters, views and listener
 * calls carry the names PhoneNumberTileFragment uses (each setter still drives the view its field
 * names; the secondary button is the enter-code button, the tertiary the missing-code one).
 */
public abstract class FragmentPhoneNumberTileBinding extends ViewDataBinding {

  /**
   * These views are resolved once from the inflated layout and are final, so each field names the
   * same view for the binding's whole lifetime.
   */
  public final TileTextView subtitleLabel;
  public final TileTextInputEditText phoneInput;
  public final MaterialButton primaryButton;
  public final TileTextView thirdButtonLabelView;
  public final MaterialButton tertiaryButton;
  public final TileTextInputLayout phoneNumberInputLayout;
  public final TileLayout rootLayout;
  public final TileTextView headerLabel;
  public final ProgressBar progressBar;
  public final TileLayout countryCodeContainer;
  public final MaterialButton secondaryButton;
  public final CountryCodeSpinner countrySpinnerContainer;

  /**
   * These hold the last values given to the setters and start as null. A null Boolean is unboxed
   * to false during the binding pass, so the view it drives stays hidden until a setter passes
   * true.
   */
  protected String headerText;
  protected String phoneNumberHint;
  protected Boolean showThirdButtonLabel;
  protected Boolean showSecondaryButton;
  protected String submitValue;
  protected Boolean showTile;
  protected Boolean showStatus;
  protected Boolean showTertiaryButton;
  protected Boolean showSubtitle;
  protected String subtitleText;
  protected Boolean buttonEnabled;
  protected String phoneNumberHelperText;
  protected Boolean showPhoneNumberInput;
  protected String statusText;
  protected String thirdButtonLabel;
  /**
   * Receives the three button clicks; the implementation reads it at click time, not when it is
   * set.
   */
  protected PhoneNumberTileListener handler;
  protected String primaryButtonText;

  /**
   * The buttons arrive by position as primary, tertiary, then secondary, so the missing-code
   * button must be passed second and the enter-code button third; swapping them sends clicks and
   * visibility to the wrong view.
   */
  protected FragmentPhoneNumberTileBinding(
      Object obj,
      View view,
      int i,
      CountryCodeSpinner countrySpinnerContainer,
      TileLayout countryCodeContainer,
      TileLayout rootLayout,
      TileTextView subtitleLabel,
      TileTextView headerLabel,
      MaterialButton button,
      MaterialButton button1,
      MaterialButton button2,
      TileTextInputLayout phoneNumberInputLayout,
      TileTextInputEditText phoneInput,
      TileTextView thirdButtonLabelView,
      ProgressBar progressBar) {
    // The int is the number of observable local fields the base class tracks; the implementation
    // passes 0.
    super(obj, view, i);

    this.countrySpinnerContainer = countrySpinnerContainer;
    this.countryCodeContainer = countryCodeContainer;
    this.rootLayout = rootLayout;
    this.subtitleLabel = subtitleLabel;
    this.headerLabel = headerLabel;
    this.primaryButton = button;
    this.tertiaryButton = button1;
    this.secondaryButton = button2;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.phoneInput = phoneInput;
    this.thirdButtonLabelView = thirdButtonLabelView;
    this.progressBar = progressBar;
  }

  /**
   * Uses DataBindingUtil's default component, so ordinary callers need not supply one.
   */
  public static FragmentPhoneNumberTileBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneNumberTileBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while the generated binding for fragment_phone_number_tile is this type;
    // with attachToRoot true, the inflated tree is also added to root.
    return (FragmentPhoneNumberTileBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.fragment_phone_number_tile, root, attachToRoot, component);
  }

  /**
   * Sets the text of the status label; setDevMode decides whether that same label is shown, so
   * both are needed to see the text.
   */
  public abstract void setDevText(String statusText);

  /**
   * Shows or hides the tertiary (missing-code) button.
   */
  public abstract void setMissingCodeVisible(Boolean showTertiaryButton);

  public abstract void setListener(PhoneNumberTileListener handler);

  public abstract void setErrorText(String phoneNumberHelperText);

  /**
   * Enables the primary button; null disables it.
   */
  public abstract void setPrimaryButtonEnabled(Boolean isButtonEnabled);

  public abstract void setMessage(String subtitleText);

  public abstract void setButtonText(String primaryButtonText);

  /**
   * Controls the root layout, so false hides the whole tile.
   */
  public abstract void setContentVisible(Boolean showTile);

  public abstract void setMessageVisible(Boolean showSubtitle);

  /**
   * Shows or hides the third-button label view whose text setVoipMessage sets.
   */
  public abstract void setInfoTextVisible(Boolean showThirdButtonLabel);

  public abstract void setInputLabel(String phoneNumberHint);

  public abstract void setDevMode(Boolean showStatus);

  public abstract void setInputVisible(Boolean showPhoneNumberInput);

  public abstract void setVoipMessage(String thirdButtonLabel);

  /**
   * Shows or hides the secondary (enter-code) button.
   */
  public abstract void setHintVisible(Boolean showSecondaryButton);

  public abstract void setHeaderText(String headerText);

  /**
   * Stores the value handed to the listener when the primary button is clicked; no view shows it.
   */
  public abstract void setStatus(String submitValue);
}
