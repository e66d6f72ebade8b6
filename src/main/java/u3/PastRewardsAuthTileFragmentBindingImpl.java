/*
 * Concrete binding for the past-rewards tile, which has no variables and no expressions. The
 * constructor finds the list by id, passes it up and marks the binding dirty. After that,
 * dirtyFlags only tracks whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package u3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;
import o.BindingComponent;

/** The past-rewards list tile's views, found by id; it binds no expressions. */
public class PastRewardsAuthTileFragmentBindingImpl extends PastRewardsAuthTileFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The starting value of -1 sets every bit, so the binding counts as pending before
     * invalidateAll narrows the flag to 1.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.past_rewards_auth_list, 1);
    }

    public PastRewardsAuthTileFragmentBindingImpl(BindingComponent bindingComponent, View root) {
        // The array size is 2: slot 0 holds the root and slot 1 holds the list registered under
        // past_rewards_auth_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PastRewardsAuthTileFragmentBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which leads to executeBindings resetting
        // the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, so setting a variable never reports it as
        // unknown.
        return true;
    }
}
