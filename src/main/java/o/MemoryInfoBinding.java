/*
 * Binds a layout's root and four child views. A static table gives each child ID a slot from 1 to
 * 4 in the array that mapBindings fills. The constructor casts those slots into the base class's
 * progress bar and three text fields, then marks everything dirty and requests a rebind. There are
 * no variables or observed fields, so executeBindings only resets the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.BindingTextView;

public class MemoryInfoBinding extends MemoryInfoBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final BindingRootLayout mMemoryInfo;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.memoryAvailabilityPb, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.memoryInfoTv, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.percentageTv, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.textView24, 4);
    }

    public MemoryInfoBinding(BindingComponent component, View root) {
        // The count 5 is one root slot plus the four IDs in sViewsWithIds, so adding a view ID
        // means raising this count.
        this(component, root, mapBindings(component, root, 5, INCLUDES, sViewsWithIds));
    }

    private MemoryInfoBinding(BindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (MemoryProgressBar) bindings[1], (BindingTextView) bindings[2], (BindingTextView) bindings[3], (BindingTextView) bindings[4]);
        // This -1 is overwritten with 1 by the invalidateAll call at the end of this constructor.
        this.mDirtyFlags = -1;
        this.mMemoryInfo = (BindingRootLayout) bindings[0];
        this.mMemoryInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            // Non-zero means a rebind is pending; executeBindings() resets it to 0.
            if (j != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
