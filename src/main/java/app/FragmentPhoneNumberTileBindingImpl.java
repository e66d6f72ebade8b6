/*
 * Implements the phone number tile binding by recording each setter's value plus one dirty bit,
 * then applying only the changed values to their views in executeBindings. The constructor maps
 * the inflated layout into thirteen slots, takes the views by index, clears their binding tags and
 * ends with invalidateAll, so the first pass sets every view. Button clicks return through
 * onBindingClick with ids 1 to 3, which read the current listener and value fields at click time.
 * The dirty bits are read and written only under this object's lock.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;
import o.BindingClickListener;
import o.BindingComponent;
import o.ClickBindings;
import o.TileLayout;
import o.TileTextView;
import common.PhoneNumberTileListener;

public class FragmentPhoneNumberTileBindingImpl extends FragmentPhoneNumberTileBinding
    implements BindingClickListener.Listener {

  /**
   * The layout has no included sub-layouts for mapBindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts
      includedLayouts = null;
  /**
   * Maps view ids to slots 9 to 12 for views located by id; mapBindings fills slots 0 to 8 from
   * the binding tags in the layout.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.country_spinner_container_phone_tile, 9);
    viewsWithIds.put(R.id.country_code_spinner_phone_tile, 10);
    viewsWithIds.put(R.id.phone_number_text_input_phone_number_tile, 11);
    viewsWithIds.put(R.id.redemption_button_progressbar, 12);
  }
  private final View.OnClickListener primaryButtonClickListener;
  /**
   * Slot 8 has no public field; only setDevText and setDevMode drive it.
   */
  private final TileTextView statusLabel;
  private final View.OnClickListener secondaryButtonClickListener;
  /**
   * Setter bits run from 0x1 to 0x20000; invalidateAll sets 0x40000. Higher bits are only ORed
   * into the local copy during a pass.
   */
  private long dirtyFlags;
  private final View.OnClickListener tertiaryButtonClickListener;

  public FragmentPhoneNumberTileBindingImpl(BindingComponent getBindingComponent, View root) {
    // Allocates thirteen slots, one for each index the private constructor reads.
    this(getBindingComponent,
        root,
        mapBindings(
            getBindingComponent,
            root,
            13,
            includedLayouts,
            viewsWithIds));
  }

  private FragmentPhoneNumberTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match mapBindings' numbering: slot 4 is the primary button, 7 the tertiary
    // and 5 the secondary, in the base constructor's button, button1, button2 order.
    super(
        bindingComponent,
        root,
        0,
        (CountryCodeSpinner) bindings[10],
        (TileLayout) bindings[9],
        (TileLayout) bindings[0],
        (TileTextView) bindings[2],
        (TileTextView) bindings[1],
        (MaterialButton) bindings[4],
        (MaterialButton) bindings[7],
        (MaterialButton) bindings[5],
        (TileTextInputLayout) bindings[3],
        (TileTextInputEditText) bindings[11],
        (TileTextView) bindings[6],
        (ProgressBar) bindings[12]);
    this.dirtyFlags = -1L;
    // Clears the tags mapBindings used to find these views, so none of them keeps a binding
    // marker.
    this.rootLayout.setTag(null);
    this.subtitleLabel.setTag(null);
    this.headerLabel.setTag(null);
    this.statusLabel = (TileTextView) bindings[8];
    this.statusLabel.setTag(null);
    this.primaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.phoneNumberInputLayout.setTag(null);
    this.thirdButtonLabelView.setTag(null);
    // Records this binding on root, so DataBindingUtil can hand it back for that view later.
    setRootTag(root);
    // Each listener carries the id that onBindingClick switches on: 1 primary, 2 secondary, 3
    // tertiary.
    this.primaryButtonClickListener = new BindingClickListener(this, 1);
    this.secondaryButtonClickListener = new BindingClickListener(this, 2);
    this.tertiaryButtonClickListener = new BindingClickListener(this, 3);
    // Sets only the full-rebind bit and schedules a pass, so the first executeBindings applies
    // every property, including null ones, and attaches the click listeners.
    invalidateAll();
  }

  // Each bit of the dirty flags marks one changed property; 0x40000 forces a full rebind.
  @Override
  public void executeBindings() {
    long flag;
    // Takes and clears the bits under the lock, so a setter that runs during this pass sets its
    // bit again for the next pass instead of losing it.
    synchronized (this) {
      flag = dirtyFlags;
      dirtyFlags = 0L;
    }
    // Copies every field to locals first, so the whole pass works from one set of values even if a
    // setter writes a field meanwhile.
    String submitValue = this.submitValue;

    String statusText = this.statusText;
    Boolean showTertiaryButton = this.showTertiaryButton;
    PhoneNumberTileListener handler = this.handler;
    String phoneNumberHelperText = this.phoneNumberHelperText;
    Boolean buttonEnabled = this.buttonEnabled;
    String subtitleText = this.subtitleText;
    String primaryButtonText = this.primaryButtonText;
    Boolean showTile = this.showTile;
    Boolean showSubtitle = this.showSubtitle;
    Boolean showThirdButtonLabel = this.showThirdButtonLabel;
    String phoneNumberHint = this.phoneNumberHint;
    Boolean showStatus = this.showStatus;
    Boolean showPhoneNumberInput = this.showPhoneNumberInput;
    String thirdButtonLabel = this.thirdButtonLabel;
    Boolean showSecondaryButton = this.showSecondaryButton;
    String headerText = this.headerText;
    // These default to 0, which equals View.VISIBLE, but each reaches a view only under the same
    // mask that computed it.
    int subtitleVisibility = 0, rewardProgressBarVisibility = 0,
        phoneNumberInputVisibility = 0,
        dismissButtonVisibility = 0,
        tileVisibility = 0,
        redemptionButtonVisibility = 0,
        rewardLogoVisibility = 0;
    boolean isRevealPinErrorVisible = false;

    // Mask 0x40004 is the missing-code bit plus the full-rebind bit. For example,
    // setMissingCodeVisible(null) sets 0x4, safeUnbox gives false, and the tertiary button becomes
    // GONE.
    if ((flag & 0x40004L) != 0) {
      // safeUnbox turns null into false, so a null flag hides the view.
      boolean isRewarded = ViewDataBinding.safeUnbox(showTertiaryButton);
      if ((flag & 0x40004L) != 0) {
        if (isRewarded) {
          flag |= 0x1000000L;
        } else {
          flag |= 0x800000L;
        }
      }
      int pair = isRewarded ? View.VISIBLE : View.GONE;

      rewardProgressBarVisibility = pair;
    }
    if ((flag & 0x40020L) != 0) {
      // Stays a boolean passed straight to setEnabled, so null disables the primary button.
      isRevealPinErrorVisible = ViewDataBinding.safeUnbox(buttonEnabled);
    }
    if ((flag & 0x40100L) != 0) {
      boolean show =
          ViewDataBinding.safeUnbox(
              showTile);
      if ((flag & 0x40100L) != 0) {
        if (show) {
          flag |= 0x100000L;
        } else {
          flag |= 0x80000L;
        }
      }

      // GONE rather than INVISIBLE, so a hidden tile takes no layout space.
      tileVisibility = show ? View.VISIBLE : View.GONE;
    }
    if ((flag & 0x40200L) != 0) {
      boolean showProgressBar = ViewDataBinding.safeUnbox(showSubtitle);
      if ((flag & 0x40200L) != 0) {
        if (showProgressBar) {
          flag |= 0x100000000L;
        } else {
          flag |= 0x80000000L;
        }
      }
      int pair = showProgressBar ? View.VISIBLE : View.GONE;

      subtitleVisibility = pair;
    }

    if ((flag & 0x40400L) != 0) {
      boolean showRedeemButton = ViewDataBinding.safeUnbox(showThirdButtonLabel);
      if ((flag & 0x40400L) != 0) {
        if (showRedeemButton) {
          flag |= 0x10000000L;
        } else {
          flag |= 0x8000000L;
        }
      }
      int pair = showRedeemButton ? View.VISIBLE : View.GONE;

      rewardLogoVisibility = pair;
    }
    if ((flag & 0x41000L) != 0) {
      boolean showErrorLayout = ViewDataBinding.safeUnbox(showStatus);
      if ((flag & 0x41000L) != 0) {
        if (showErrorLayout) {
          flag |= 0x40000000L;
        } else {
          flag |= 0x20000000L;
        }
      }
      int pair = showErrorLayout ? View.VISIBLE : View.GONE;

      dismissButtonVisibility = pair;
    }
    if ((flag & 0x44000L) != 0) {
      boolean showRewardPopup = ViewDataBinding.safeUnbox(showPhoneNumberInput);
      if ((flag & 0x44000L) != 0) {
        if (showRewardPopup) {
          flag |= 0x400000L;
        } else {
          flag |= 0x200000L;
        }
      }
      int pair = showRewardPopup ? View.VISIBLE : View.GONE;

      phoneNumberInputVisibility = pair;
    }
    if ((flag & 0x50000L) != 0) {
      boolean showCloseIcon = ViewDataBinding.safeUnbox(showSecondaryButton);
      if ((flag & 0x50000L) != 0) {
        if (showCloseIcon) {
          flag |= 0x4000000L;
        } else {
          flag |= 0x2000000L;
        }
      }
      int pair = showCloseIcon ? View.VISIBLE : View.GONE;
      redemptionButtonVisibility = pair;
    }
    // Views are written only after every value is computed, and each view is touched only when its
    // own bit or the full-rebind bit is set.
    if ((flag & 0x40100L) != 0) {
      this.rootLayout.setVisibility(tileVisibility);
    }
    if ((flag & 0x40040L) != 0) {
      TextViewBindingAdapter.setText(
          this.subtitleLabel,
          subtitleText);
    }
    if ((flag & 0x40200L) != 0) {
      this.subtitleLabel.setVisibility(
          subtitleVisibility);
    }
    // 0x60000 is the header text bit 0x20000 plus the full-rebind bit.
    if ((flag & 0x60000L) != 0) {
      TextViewBindingAdapter.setText(this.headerLabel, headerText);
    }
    if ((flag & 0x40002L) != 0) {
      TextViewBindingAdapter.setText(
          this.statusLabel,
          statusText);
    }
    if ((flag & 0x41000L) != 0) {
      this.statusLabel.setVisibility(dismissButtonVisibility);
    }
    if ((flag & 0x40020L) != 0) {
      this.primaryButton.setEnabled(isRevealPinErrorVisible);
    }
    // Listeners are attached only on a full rebind because the listener objects never change; a
    // handler passed to setListener later is still used, since clicks read it each time.
    if ((flag & 0x40000L) != 0) {
      ClickBindings.setDebouncedClickListener(
          this.primaryButton,
          this.primaryButtonClickListener);
      ClickBindings.setDebouncedClickListener(
          this.tertiaryButton,
          this.tertiaryButtonClickListener);
      ClickBindings.setDebouncedClickListener(
          this.secondaryButton,
          this.secondaryButtonClickListener);
    }
    if ((flag & 0x40080L) != 0) {
      TextViewBindingAdapter.setText(
          this.primaryButton,
          primaryButtonText);
    }

    if ((flag & 0x40004L) != 0) {
      this.tertiaryButton.setVisibility(rewardProgressBarVisibility);
    }
    if ((flag & 0x50000L) != 0) {
      this.secondaryButton.setVisibility(redemptionButtonVisibility);
    }
    if ((flag & 0x40800L) != 0) {
      // The hint goes to the input layout, not to the edit text inside it.
      this.phoneNumberInputLayout.setHint(phoneNumberHint);
    }
    if ((flag & 0x44000L) != 0) {
      this.phoneNumberInputLayout.setVisibility(phoneNumberInputVisibility);
    }
    if ((flag & 0x40010L) != 0) {
      this.phoneNumberInputLayout.setHelperText(phoneNumberHelperText);
    }
    if ((flag & 0x48000L) != 0) {
      TextViewBindingAdapter.setText(
          this.thirdButtonLabelView,
          thirdButtonLabel);
    }
    if ((flag & 0x40400L) != 0) {
      this.thirdButtonLabelView.setVisibility(rewardLogoVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x40000L;
    }
    requestRebind();
  }

  @Override
  public void setStatus(String submitValue) {
    // Each setter stores the value before setting its bit under the lock, so a pass that takes
    // that lock afterward and sees the bit also sees the new value. This value is read back only
    // by onBindingClick.
    this.submitValue = submitValue;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding, then schedules a pass, so several setter calls in a row
    // are applied together.
    notifyPropertyChanged(182);
    super.requestRebind();
  }

  @Override
  public void setDevText(String statusText) {
    this.statusText = statusText;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setMissingCodeVisible(Boolean showTertiaryButton) {
    // Drives the tertiary button's visibility.
    this.showTertiaryButton = showTertiaryButton;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }

  @Override
  public void setListener(PhoneNumberTileListener handler) {
    // Bit 0x8 updates no view; onBindingClick reads the handler, so a new one takes effect on the
    // next click.
    this.handler = handler;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setErrorText(String phoneNumberHelperText) {
    this.phoneNumberHelperText = phoneNumberHelperText;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  public void setPrimaryButtonEnabled(Boolean buttonEnabled) {
    // Drives whether the primary button is enabled.
    this.buttonEnabled =
        buttonEnabled;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setMessage(String subtitleText) {
    this.subtitleText = subtitleText;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public void setButtonText(String primaryButtonText) {
    this.primaryButtonText = primaryButtonText;
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setContentVisible(Boolean showTile) {
    // Drives the root layout's visibility.
    this.showTile = showTile;
    synchronized (this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(168);
    super.requestRebind();
  }

  @Override
  public void setMessageVisible(Boolean showSubtitle) {
    this.showSubtitle = showSubtitle;
    synchronized (this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  public void setInfoTextVisible(Boolean showThirdButtonLabel) {
    // Drives the third-button label view's visibility.
    this.showThirdButtonLabel = showThirdButtonLabel;
    synchronized (this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(174);
    super.requestRebind();
  }

  @Override
  public void setInputLabel(String phoneNumberHint) {
    this.phoneNumberHint = phoneNumberHint;
    synchronized (this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public void setDevMode(Boolean showStatus) {
    // Drives the status label's visibility.
    this.showStatus = showStatus;
    synchronized (this) {
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setInputVisible(Boolean showPhoneNumberInput) {
    this.showPhoneNumberInput = showPhoneNumberInput;
    synchronized (this) {
      dirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setVoipMessage(String thirdButtonLabel) {
    // Sets the third-button label view's text.
    this.thirdButtonLabel =
        thirdButtonLabel;
    synchronized (this) {
      dirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setHintVisible(Boolean showSecondaryButton) {
    // Drives the secondary button's visibility.
    this.showSecondaryButton = showSecondaryButton;
    synchronized (this) {
      dirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(161);
    super.requestRebind();
  }

  @Override
  public void setHeaderText(String headerText) {
    this.headerText = headerText;
    synchronized (this) {
      dirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(193);
    super.requestRebind();
  }

  @Override
  public final void onBindingClick(int component, View view) {
    // Each case reads the listener fresh and does nothing while it is null. Case 1 also passes the
    // value last given to setStatus, which may be null, and any other id is ignored.
    switch (component) {
      case 1:
        String submitValue = this.submitValue;
        PhoneNumberTileListener handler = this.handler;
        if (handler != null) {
          handler.onPrimaryButtonClick(submitValue);
        }
        break;
      case 2:
        PhoneNumberTileListener handler2 = this.handler;
        if (handler2 != null) {
          handler2.onEnterCodeClick();
        }
        break;
      case 3:
        PhoneNumberTileListener handler3 = this.handler;
        if (handler3 != null) {
          handler3.onMissingCodeClick();
        }
        break;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
    // Returns false because the base constructor was given 0 local fields, so no observed field
    // exists to report.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing; values reach this binding only through the
        // typed setters.
        boolean variableSet = true;
        return variableSet;
    }
}
