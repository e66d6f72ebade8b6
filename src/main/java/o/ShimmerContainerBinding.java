/*
 * Binds a container holding a header binding and an included layout that itself includes one
 * shimmer element layout three times. The container binds no values of its own, so its dirty flag
 * only marks that a pass is due. Invalidation, pending-binding checks, the lifecycle owner and
 * binding execution are all passed on to the three child bindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ShimmerContainerBinding extends BaseContainerBinding {
    /**
     * Five binding slots: slot 1's layout includes three copies of one element layout, mapped into
     * slots 2, 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;
    private final ChildBinding mChild1;
    private final ChildBinding mChild2;
    private final ChildBinding mChild3;
    private final IncludedBinding mIncluded;
    private long mDirtyFlags;
    static {
        sIncludes.setIncludes(1, new String[]{"element_reward_big_shimmer", "element_reward_big_shimmer", "element_reward_big_shimmer"}, new int[]{2, 3, 4}, new int[]{com.brisania.rewarded_play.R.layout.element_reward_big_shimmer, com.brisania.rewarded_play.R.layout.element_reward_big_shimmer, com.brisania.rewarded_play.R.layout.element_reward_big_shimmer});
    }

    public ShimmerContainerBinding(BindingComponent dataBindingComponent, View view) {
        // mapBindings fills the five-slot array that the private constructor unpacks, and slot 0
        // goes to the base class as the header binding.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private ShimmerContainerBinding(BindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (HeaderBinding) objArr[0]);
        mDirtyFlags = -1;
        mRootContainer.setTag(null);
        mIncluded = (IncludedBinding) objArr[1];
        mIncluded.setTag(null);
        mChild1 = (ChildBinding) objArr[2];
        setContainedBinding(mChild1);
        mChild2 = (ChildBinding) objArr[3];
        setContainedBinding(mChild2);
        mChild3 = (ChildBinding) objArr[4];
        setContainedBinding(mChild3);
        setRootTag(view);
        // This replaces the -1 set above with 1 and also invalidates the children, so the first
        // pass covers every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this field is guarded by the lock; the children are invalidated after it is
            // released.
            mDirtyFlags = 1;
        }
        mChild1.invalidateAll();
        mChild2.invalidateAll();
        mChild3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, because executeBindings is what runs the
        // children.
        if (mChild1.hasPendingBindings()) {
            return true;
        }
        if (mChild2.hasPendingBindings()) {
            return true;
        }
        if (mChild3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mChild1.setLifecycleOwner(lifecycleOwner);
        mChild2.setLifecycleOwner(lifecycleOwner);
        mChild3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is this binding's only work of its own; each child then runs its
            // pending bindings in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mChild1);
        executeBindingsOn(mChild2);
        executeBindingsOn(mChild3);
    }


    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
