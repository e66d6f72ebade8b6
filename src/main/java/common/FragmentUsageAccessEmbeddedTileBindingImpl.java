/*
 * Concrete binding of the embedded usage-access tile. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then shows the root while accessMissing is true
 * and hides it otherwise. The request code is kept for getRequestCode but does not change any
 * view.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of fragment_usage_access_embedded_tile: the tile shows while usage access is
 * missing and is gone once it is granted.
 */
public class FragmentUsageAccessEmbeddedTileBindingImpl extends FragmentUsageAccessEmbeddedTileBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Bit 1 is the request code, bit 2 is accessMissing and bit 4 is a full rebind.
     */
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.usage_access_action, 1);
    }

    public FragmentUsageAccessEmbeddedTileBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, sparseIntArray));
    }

    private FragmentUsageAccessEmbeddedTileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ActionTileView) objArr[1]);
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
            // 4 is the full-rebind bit, and it replaces any pending bits.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setRequestCode(Integer requestCode) {
        this.mRequestCode = requestCode;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setAccessMissing(Boolean accessMissing) {
        this.mAccessMissing = accessMissing;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; these values are set only through their setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 6 covers accessMissing and the full rebind. A flags value of 1, which comes from
        // setRequestCode alone, skips the visibility update.
        if ((flags & 6) != 0) {
            // Boolean.TRUE.equals treats null as false: null or false gives GONE, and true gives
            // VISIBLE.
            getRoot().setVisibility(Boolean.TRUE.equals(this.mAccessMissing) ? View.VISIBLE : View.GONE);
        }
    }
}
