package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the phone number tile layout. The view fields are fixed at construction, and the
 * protected fields hold the last values passed to the setters.
 */
public abstract class FragmentPhoneNumberTileBinding extends ViewDataBinding {

  public final TileTextView subtitleLabel;
  public final TileTextInputEditText phoneNumberInput;
  public final MaterialButton primaryButton;
  public final TileTextView thirdButtonLabelView;
  public final MaterialButton tertiaryButton;
  public final TileTextInputLayout phoneNumberInputLayout;
  public final TileLayout rootLayout;
  public final TileTextView headerLabel;
  public final ProgressBar redemptionProgressBar;
  public final TileLayout countrySpinnerContainer;
  public final MaterialButton secondaryButton;
  public final CountryCodeSpinner countryCodeSpinner;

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
  protected PhoneNumberTileHandler handler;
  protected String primaryButtonText;

  /**
   * Argument order matters: button becomes primaryButton, button1 becomes tertiaryButton and
   * button2 becomes secondaryButton. Swapping them rewires both clicks and visibility.
   */
  protected FragmentPhoneNumberTileBinding(
      Object obj,
      View view,
      int i,
      CountryCodeSpinner countryCodeSpinner,
      TileLayout countrySpinnerContainer,
      TileLayout rootLayout,
      TileTextView subtitleLabel,
      TileTextView headerLabel,
      MaterialButton button,
      MaterialButton button1,
      MaterialButton button2,
      TileTextInputLayout phoneNumberInputLayout,
      TileTextInputEditText phoneNumberInput,
      TileTextView thirdButtonLabelView,
      ProgressBar progressBar) {
    super(obj, view, i);

    this.countryCodeSpinner = countryCodeSpinner;
    this.countrySpinnerContainer = countrySpinnerContainer;
    this.rootLayout = rootLayout;
    this.subtitleLabel = subtitleLabel;
    this.headerLabel = headerLabel;
    this.primaryButton = button;
    this.tertiaryButton = button1;
    this.secondaryButton = button2;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.phoneNumberInput = phoneNumberInput;
    this.thirdButtonLabelView = thirdButtonLabelView;
    this.redemptionProgressBar = progressBar;
  }

  /**
   * Inflates fragment_phone_number_tile using the default binding component.
   */
  public static FragmentPhoneNumberTileBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingDefaults.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component. The cast holds only while that
   * layout is bound to this class.
   */
  @Deprecated
  public static FragmentPhoneNumberTileBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentPhoneNumberTileBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.fragment_phone_number_tile, root, attachToRoot, component);
  }

  public abstract void setStatusText(String statusText);

  /**
   * For every show* setter, null and false both hide the view (GONE). Only true shows it.
   */
  public abstract void setShowTertiaryButton(Boolean showTertiaryButton);

  /**
   * The handler is read when a button is clicked, not when views are bound. A null handler makes
   * every click do nothing.
   */
  public abstract void setHandler(PhoneNumberTileHandler handler);

  public abstract void setPhoneNumberHelperText(String phoneNumberHelperText);

  /**
   * Null is treated as false and leaves the primary button disabled.
   */
  public abstract void setButtonEnabled(Boolean isButtonEnabled);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setPrimaryButtonText(String primaryButtonText);

  public abstract void setShowTile(Boolean showTile);

  public abstract void setShowSubtitle(Boolean showSubtitle);

  public abstract void setShowThirdButtonLabel(Boolean showThirdButtonLabel);

  public abstract void setPhoneNumberHint(String phoneNumberHint);

  public abstract void setShowStatus(Boolean showStatus);

  public abstract void setShowPhoneNumberInput(Boolean showPhoneNumberInput);

  public abstract void setThirdButtonLabel(String thirdButtonLabel);

  public abstract void setShowSecondaryButton(Boolean showSecondaryButton);

  public abstract void setHeaderText(String headerText);

  /**
   * No view displays this value. It is passed to the handler when the primary button is clicked.
   */
  public abstract void setSubmitValue(String submitValue);
}
