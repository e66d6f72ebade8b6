package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.ChallengeGoalInstallTileFragment;

/**
 * The views of challenge_goal_install_tile that the boost's install tile
 * (ChallengeGoalInstallTileFragment) drives and listens to: the install button and the secondary
 * and dismiss buttons; the tile hands itself over as the layout's fragment. Written from the tile.
 */
public abstract class ChallengeGoalInstallTileBinding extends ViewDataBinding {
    public final ChallengeInstallButton installButton;
    public final Button secondaryButton;
    public final Button dismissButton;

    protected ChallengeGoalInstallTileFragment mFragment;

    protected ChallengeGoalInstallTileBinding(Object bindingComponent, View root, int localFieldCount, ChallengeInstallButton installButton, Button secondaryButton, Button dismissButton) {
        super(bindingComponent, root, localFieldCount);
        this.installButton = installButton;
        this.secondaryButton = secondaryButton;
        this.dismissButton = dismissButton;
    }

    public abstract void setFragment(ChallengeGoalInstallTileFragment fragment);

    public ChallengeGoalInstallTileFragment getFragment() {
        return mFragment;
    }

    public static ChallengeGoalInstallTileBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ChallengeGoalInstallTileBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.challenge_goal_install_tile, root, false, DataBindingUtil.getDefaultComponent());
    }
}
