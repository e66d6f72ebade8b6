/*
 * Data-binding base for the social tile with invites layout. It holds a button, two shortcut bar
 * bindings and an info tile binding taken from the inflated view. Subclasses implement
 * bindFragment to attach a SocialTileWithInvitesFragment, which can be kept in the protected
 * fragment field. inflate builds the layout through ViewDataBinding.inflateInternal and casts the
 * result, so the layout must yield this binding type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.recruits.SocialTileWithInvitesFragment;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSocialTileWithInvitesBinding extends ViewDataBinding {
  /**
   * These final view fields are assigned once, in the constructor.
   */
  public final MaterialButton button;

  public final ShortcutsBarPrimaryButtonBinding shortcut;

  public final UiTileEmptyBinding info;

  public final ShortcutsBarPrimaryButtonBinding secondaryShortcut;

  protected SocialTileWithInvitesFragment fragment;

  protected FragmentSocialTileWithInvitesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, ShortcutsBarPrimaryButtonBinding shortcut,
      UiTileEmptyBinding info, ShortcutsBarPrimaryButtonBinding secondaryShortcut) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.shortcut = shortcut;
    this.info = info;
    this.secondaryShortcut = secondaryShortcut;
  }

  public abstract void bindFragment(SocialTileWithInvitesFragment fragment);

  /**
   * Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static FragmentSocialTileWithInvitesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialTileWithInvitesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout's binding is not this class.
    return (FragmentSocialTileWithInvitesBinding) ViewDataBinding.inflateInternal(inflater,
        com.brisania.rewarded_play.R.layout.fragment_social_tile_with_invites, root, attachToRoot, component);
  }
}
