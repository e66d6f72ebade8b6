/*
 * Builds the goal tile's binding. The constructor maps five views, passes the four child views to
 * the base class, clears the root's tag and requests a first rebind. The dirty bits only record
 * that a rebind is pending. executeBindings clears them and writes nothing to any view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

import o.BindingComponent;

/**
 * The mapper's binding of fragment_goal_your_rewards_tile, on GoalRewardsTileBinding: the root is
 * found by its tag, the four views by id. The two flags have no expression in the layout, so
 * setting them only stores them.
 */
public class GoalRewardsTileBindingImpl extends GoalRewardsTileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting with every bit set keeps the binding marked dirty from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.reward_button, 1);
        sViewsWithIds.put(R.id.goal_container, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
        sViewsWithIds.put(R.id.unlock_container, 4);
    }

    public GoalRewardsTileBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GoalRewardsTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough for hasPendingBindings to report true until the rebind
            // clears it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Neither flag is a registered binding variable, so generic setVariable calls are refused
        // and callers must use the typed setters.
        return false;
    }

    @Override
    public void setShowIntro(Boolean showIntro) {
        // No dirty bit is set here, so changing the flag never schedules executeBindings.
        this.showIntro = showIntro;
    }

    @Override
    public void setCanRedeem(Boolean canRedeem) {
        this.canRedeem = canRedeem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
