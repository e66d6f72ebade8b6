package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of element_app_battle_entry_item_2_skeleton (the mapper's name for it: the tile binding's), one placeholder row of the winners loading
 * tile: written from its callers (the mapper constructs it, the tile binding includes eight); it
 * has no variables and no views of its own to bind.
 */
public class AppBattleEntryItemSkeletonBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    public AppBattleEntryItemSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
