/*
 * Concrete binding for a layout whose root view is itself a ShortcutView and which declares no
 * variables. The single mapped view goes straight into the parent's shortcut field. The dirty flag
 * then goes from -1 to 1 to 0 without any view being updated.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import o.BindingComponent;

public class ShortcutRootBindingImpl extends ShortcutRootBinding {
    private static final SparseIntArray sparseIntArray = null;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags = -1;

    public ShortcutRootBindingImpl(BindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, includedLayouts, sparseIntArray));
    }

    private ShortcutRootBindingImpl(BindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ShortcutView) objArr[0]);
        // The tag is cleared through the inherited field because this class keeps no separate root
        // reference.
        this.shortcut.setTag(null);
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
        // The rebind request is made outside the lock; only the flag write is synchronized.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
