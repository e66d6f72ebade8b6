package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import app.TileTextInputLayout;
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.PastRewardsNonAuthTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;
import o.TileContentLayout;
import o.TileTextView;

/**
 * The base of the past-rewards sign-in tile's binding (databinding.PastRewardsNonAuthTileBindingImpl,
 * which the mapper builds for fragment_past_rewards_non_auth_tile), written from the tile: the
 * submit button, the "I already have a code" link, the code input with its container, the support
 * link and the title; the code the player typed is read from the input's text field.
 */
public abstract class PastRewardsNonAuthTileBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final TileTextView haveCodeButton;
    public final TileContentLayout codeInputContainer;
    public final TileTextInputLayout codeInputLayout;
    public final TileTextView supportView;
    public final TileTextView title;
    protected PastRewardsNonAuthTileFragment fragment;

    protected PastRewardsNonAuthTileBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton submitButton,
                          TileTextView haveCodeButton, TileContentLayout codeInputContainer,
                          TileTextInputLayout codeInputLayout, TileTextView supportView, TileTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.haveCodeButton = haveCodeButton;
        this.codeInputContainer = codeInputContainer;
        this.codeInputLayout = codeInputLayout;
        this.supportView = supportView;
        this.title = title;
    }

    public EditText getCodeInput() {
        return codeInputLayout.getEditText();
    }

    public PastRewardsNonAuthTileFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(PastRewardsNonAuthTileFragment fragment);

    public static PastRewardsNonAuthTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PastRewardsNonAuthTileBinding) inflateInternal(inflater, R.layout.fragment_past_rewards_non_auth_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
