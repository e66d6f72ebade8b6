package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.ChallengeGoalInstallTileFragment;

/**
 * Binds challenge_goal_install_tile: it keeps the tile it is given; which of the tile's fields the
 * layout shows is held by no file, so it binds no value and the tile drives its buttons itself.
 * Written from the tile.
 */
public class ChallengeGoalInstallTileBindingImpl extends ChallengeGoalInstallTileBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.challenge_goal_install_button, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.challenge_goal_secondary_button, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.challenge_goal_dismiss_button, 3);
    }

    public ChallengeGoalInstallTileBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sparseIntArray));
    }

    private ChallengeGoalInstallTileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ChallengeInstallButton) objArr[1], (Button) objArr[2], (Button) objArr[3]);
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFragment(ChallengeGoalInstallTileFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.brisania.rewarded_play.BR.fragment == variableId) {
            setFragment((ChallengeGoalInstallTileFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
