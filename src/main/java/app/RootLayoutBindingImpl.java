/*
 * Concrete binding for a layout whose only mapped view is its RootLayout root and which declares
 * no variables. The constructor maps that view, clears its tag, registers this binding on the root
 * and schedules one rebind. executeBindings then only resets the dirty flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import o.BindingComponent;
import o.RootLayout;

public class RootLayoutBindingImpl extends RootLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = null;
    private long dirtyFlags = -1;
    private final RootLayout root;

    public RootLayoutBindingImpl(BindingComponent dataBindingComponent, View view) {
        // A slot count of 1 with no id table means mapBindings returns just the root, at index 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, includedLayouts, sparseIntArray));
    }

    private RootLayoutBindingImpl(BindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The parent constructor here takes no views, so the root is kept in a private field
        // instead.
        super(dataBindingComponent, view, 0);
        this.root = (RootLayout) objArr[0];
        this.root.setTag(null);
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
            this.dirtyFlags = 1;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
