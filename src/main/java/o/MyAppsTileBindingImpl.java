/*
 * Concrete binding for the my-apps tile layout. It looks up the search input and the list by id,
 * passes them to the base, and binds no variables or observables, so dirtyFlags only records
 * whether a rebind is still pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The concrete binding of fragment_my_apps_tile: its views only, nothing bound from data. */
public class MyAppsTileBindingImpl extends MyAppsTileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays all-dirty until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.my_apps_search, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.my_apps_list, 2);
    }

    public MyAppsTileBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private MyAppsTileBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (androidx.recyclerview.widget.RecyclerView) objArr[2], (common.SearchInputView) objArr[1]);
        ((View) objArr[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(view);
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
    public boolean setVariable(int variableId, Object variable) {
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
