/*
 * Binds a layout whose only mapped view is a ContainerLayout root and which has no variables or
 * expressions. The constructor maps that root and invalidates once. executeBindings then only
 * clears the dirty state, so the pending-bindings cycle completes without touching any view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ContainerBindingImpl extends ContainerBinding {
    private static final SparseIntArray sparseIntArray = null;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor reaches invalidateAll.
     */
    private long dirtyFlags = -1;

    public ContainerBindingImpl(BindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, includedLayouts, sparseIntArray));
    }

    private ContainerBindingImpl(BindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 0 of the mapped array is the root view, handed to the parent as its container
        // field.
        super(dataBindingComponent, view, 0, (ContainerLayout) objArr[0]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the other bindings here use 1; only zero versus nonzero is ever tested.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
