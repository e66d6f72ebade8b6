/*
 * Binds a layout's views to typed fields. A static table maps two view IDs to slots in the array
 * that mapBindings fills, and the constructor casts those slots into the base class's fields. The
 * binding holds no variables, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class GiftCardItemBinding extends GiftCardItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final BindingRootLayout mGiftCardItem;

    static {
        INCLUDES = null;
        // Slot 0 is taken by the root view, so these IDs use slots 1 and 2. The count of 3 passed
        // to mapBindings must cover all three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.gift_card_item_shimmer, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.gift_card_item, 2);
    }

    public GiftCardItemBinding(BindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, INCLUDES, sViewsWithIds));
    }

    private GiftCardItemBinding(BindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ButtonView) bindings[2], (ShimmerContainer) bindings[1]);
        this.mDirtyFlags = -1;
        this.mGiftCardItem = (BindingRootLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mGiftCardItem.setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
