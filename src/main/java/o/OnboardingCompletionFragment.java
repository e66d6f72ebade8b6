/*
 * Data-binding class for a layout with a divider, two labels and a RecyclerView, none of which has
 * bound expressions. mapBindings fills five slots: the root at 0 and the four id-mapped views at 1
 * to 4. The private constructor casts these and passes them to the superclass. Dirty-flag handling
 * only schedules and then clears a rebind, and executeBindings writes nothing to the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class OnboardingCompletionFragment extends MemoryUsageInfoDialog  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final BindingRootView mRoot;

    // Group of property values to track when we should invalidate.
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.uninstalled_apps_top_divider, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.uninstalled_apps_search_title, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.uninstalled_apps_disclaimer, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.uninstalled_apps_list, 4);
    }

    public OnboardingCompletionFragment(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnboardingCompletionFragment(BindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; onFieldChange returns false, so no field change marks this binding
        // dirty.
        super(bindingComponent, root, 0
            , (LabelView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (LabelView) bindings[2]
            , (DividerView) bindings[1]
            );
        this.mRoot = (BindingRootView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
