package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import app.TileTextInputLayout;
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsNonAuthTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

/**
 * The base of the rewards sign-in tile's binding (o.RewardsNonAuthTileBinding, which the mapper
 * builds for fragment_rewards_non_auth_tile_fragment), written from it and from the tile: the
 * submit button, the switch-to-code link, the code input with its container, the support title and
 * the tile's title; the code the player typed is read from the input's text field. (The Impl names
 * its base TileBinding, a name that o/TileBinding.java gives the processing gift card row's base.)
 */
public abstract class RewardsNonAuthTileBindingBase extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final TileTextView cancelButton;
    public final TileContentLayout codeInputContainer;
    public final TileTextInputLayout codeInputLayout;
    public final TileTextView titleView;
    public final TileTextView title;
    protected RewardsNonAuthTileFragment rewardsFragment;

    protected RewardsNonAuthTileBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton submitButton,
                          TileTextView cancelButton, TileContentLayout codeInputContainer,
                          TileTextInputLayout codeInputLayout, TileTextView titleView, TileTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.codeInputContainer = codeInputContainer;
        this.codeInputLayout = codeInputLayout;
        this.titleView = titleView;
        this.title = title;
    }

    public EditText getCodeInput() {
        return codeInputLayout.getEditText();
    }

    public abstract void setFragment(RewardsNonAuthTileFragment fragment);

    public static RewardsNonAuthTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RewardsNonAuthTileBinding) inflateInternal(inflater, R.layout.fragment_rewards_non_auth_tile_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
