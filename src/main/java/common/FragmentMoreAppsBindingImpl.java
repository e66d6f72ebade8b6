/*
 * Binds the more-apps fragment layout, which has no variables and no observed fields, so a binding
 * pass has nothing to read or write. mapBindings fills an array in which slots 1 to 3 hold the
 * title, subtitle and list views found by id, and the private constructor casts each slot to its
 * view type before passing them to the superclass. The constructor then tags the root and calls
 * invalidateAll, so a first pass is queued at once.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;
import app.AppTextView;
import o.BindingComponent;
import o.ScreenLayout;

public class FragmentMoreAppsBindingImpl extends app.FragmentMoreAppsLoadingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so any nonzero state reads as pending; invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_more_apps_title, 1);
        sViewsWithIds.put(R.id.fragment_more_apps_sub_title, 2);
        sViewsWithIds.put(R.id.fragment_loading_list, 3);
    }

    public FragmentMoreAppsBindingImpl(BindingComponent bindingComponent, View root) {
        // Four slots: index 0 and the three ids in sViewsWithIds, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMoreAppsBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (AppTextView) bindings[2], (ScreenLayout) bindings[0], (AppTextView) bindings[1]);
        this.iconView.setTag(null);
        setRootTag(root);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of zero, so no observable is registered and
        // no change can ask for a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
