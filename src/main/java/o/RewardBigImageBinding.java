/*
 * Concrete binding for a reward image layout with no variables or observed fields. It maps the
 * root and three views that have ids, hands those three to the base class, and its binding pass
 * only clears the dirty flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RewardBigImageBinding extends RewardBigImageBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ContainerView mContainer;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // container read below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.reward_big_image_guide, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.reward_big_image_container, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.reward_big_container, 3);
    }

    public RewardBigImageBinding(BindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RewardBigImageBinding(BindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 2 and 1, that is the big container, the image container and the guide,
        // in that order.
        super(dataBindingComponent, root, 0, ((ButtonView)bindings[3]), ((ButtonView)bindings[2]), ((View)bindings[1]));
        // Starts with every bit dirty, and invalidateAll then replaces this with its own flag.
        this.mDirtyFlags = -1L;
        this.mContainer = (ContainerView)bindings[0];
        this.mContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to zero.
            this.mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
