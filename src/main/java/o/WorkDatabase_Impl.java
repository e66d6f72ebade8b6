/*
 * Implements the binding for a layout whose only bound view is its RootLayout root, with no
 * variables or expressions. The constructor clears the root's tag, registers the root, and
 * schedules a single pass. In that pass, executeBindings only resets the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class WorkDatabase_Impl extends DiagnosticsWorker {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RootLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WorkDatabase_Impl(BindingComponent component, View root) {
        // The array has one slot, and no views are found by id because sViewsWithIds is null.
        this(component, root, mapBindings(component, root, 1 , sIncludes, sViewsWithIds));
    }
    private WorkDatabase_Impl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RootLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the only work here. hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
