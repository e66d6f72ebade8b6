/*
 * Binds the shimmer tile: mapBindings places the root in slot 0 and the shimmer view in slot 1.
 * The root's tag is cleared, and one dirty flag tracks whether the first pass is still pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

/**
 * The mapper's binding of fragment_earned_rewards_shimmer_tile, on EarnedRewardsShimmerTileBinding: the
 * shimmer view is found by its id. The layout has no variables.
 */
public class FragmentEarnedRewardsShimmerTileBinding extends EarnedRewardsShimmerTileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1; executeBindings sets it to
     * 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.shimmer_layout, 1);
    }

    public FragmentEarnedRewardsShimmerTileBinding(BindingComponent bindingComponent, View root) {
        // Two slots: the root and the shimmer view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentEarnedRewardsShimmerTileBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShimmerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // Every id is rejected, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does, after which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
