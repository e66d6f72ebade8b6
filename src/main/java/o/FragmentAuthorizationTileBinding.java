/*
 * Binds the authorization tile layout to a fragment. It holds final references to the tile's
 * button, text views, phone input, helper-text layout and progress bar. It also offers static
 * factories that inflate the layout through ViewDataBinding. A subclass implements setFragment to
 * store the fragment that supplies the shown values and receives clicks.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuthorizationTileBinding extends ViewDataBinding {

  /**
   * Null until setFragment is called, so every reader in the subclass checks for null before use.
   */
  protected com.brisania.lr_android.ui.rooms.tiles.AuthorizationTileFragment mFragment;
  @NonNull public final com.google.android.material.button.MaterialButton mRedemptionButton;
  @NonNull public final TileTextView messageText;
  @NonNull public final TileTextView dialogTitle;
  @NonNull public final PhoneNumberInput phoneNumberTextInputAuthorization;
  @NonNull public final HelperTextLayout inputLayout;
  @NonNull
  public final ProgressBar redemptionButtonProgressbar;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the binding may register; the subclass passes five.
   */
  protected FragmentAuthorizationTileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.button.MaterialButton mRedemptionButton,
      TileTextView messageText,
      TileTextView dialogTitle,
      PhoneNumberInput phoneNumberTextInputAuthorization,
      HelperTextLayout inputLayout
      , ProgressBar redemptionButtonProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRedemptionButton = mRedemptionButton;
    this.messageText = messageText;
    this.dialogTitle = dialogTitle;
    this.phoneNumberTextInputAuthorization = phoneNumberTextInputAuthorization;
    this.inputLayout = inputLayout;
    this.redemptionButtonProgressbar = redemptionButtonProgressbar;
  }

  @NonNull
  public static FragmentAuthorizationTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizationTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and creates its binding; root and attachToRoot behave as
    // they do for LayoutInflater.inflate.
    return (FragmentAuthorizationTileBinding) ViewDataBinding.inflateInternal(inflater,
        com.brisania.rewarded_play.R.layout.fragment_authorization_tile, root, attachToRoot, component);
  }

  /**
   * The implementation stores the handler and schedules a rebind so the views show that handler's
   * values.
   */
  public abstract void setFragment(com.brisania.lr_android.ui.rooms.tiles.AuthorizationTileFragment actionHandler);

}
