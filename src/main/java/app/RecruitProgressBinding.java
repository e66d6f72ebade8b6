/*
 * Connects the recruit progress layout to typed fields: a fragment container, a divider, a tab bar
 * and a view pager, found by id, plus the root view. The binding has no variables, so its dirty
 * flag only tracks full invalidation, and executeBindings just clears it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.rewarded_play.R;
import o.BindingComponent;
import o.DividerView;

public class RecruitProgressBinding extends AbstractRecruitProgressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RecruitProgressRootView mBoundView0;
    private long mDirtyFlags = -1;

    static {
        // These slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.fragment_container_recruit_progress, 1);
        sViewsWithIds.put(R.id.divider_recruit_progress, 2);
        sViewsWithIds.put(R.id.tab_recruit_progress, 3);
        sViewsWithIds.put(R.id.recruit_progress_viewpager, 4);
    }

    public RecruitProgressBinding(BindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecruitProgressBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order divider, fragment container, pager, tab bar,
        // not in slot order.
        super(bindingComponent, root, 0, (DividerView) bindings[2], (FragmentContainerView) bindings[1],
                (ViewPager2) bindings[4], (RecruitTabBar) bindings[3]);
        this.mBoundView0 = (RecruitProgressRootView) bindings[0];
        // The root view's tag is cleared once its binding has been found.
        this.mBoundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it means the whole layout needs a rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // There are no values to push, so a pass only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
