/*
 * Concrete binding of the decade selector layout with nothing to bind. It maps the single
 * decades_grid RecyclerView into the base class's field and accepts no variables. executeBindings
 * updates no view, so the list shows whatever adapter and items the code holding the binding gives
 * it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Concrete binding of fragment_decade_v1_selector: the decade grid, filled by its screen. */
public class FragmentDecadeSelectorBindingImpl extends FragmentDecadeSelectorBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.decades_grid, 1);
    }

    public FragmentDecadeSelectorBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 2 slots: the root at index 0 and the grid at index 1.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, sparseIntArray));
    }

    private FragmentDecadeSelectorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 0 local fields, so no observable is ever registered and onFieldChange always returns
        // false.
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[1]);
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, so hasPendingBindings reports false afterwards; no view is
            // touched.
            this.dirtyFlags = 0;
        }
    }
}
