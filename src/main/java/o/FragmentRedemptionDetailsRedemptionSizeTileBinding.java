/*
 * Binds one String, the redemption size, onto the tile's text view. setSizeText stores the text
 * and marks it dirty, and invalidateAll marks a full rebind. Either mark makes the scheduled
 * executeBindings copy the stored text into sizeTextView.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import u3.RedemptionDetailsRedemptionSizeFragmentBinding;

/**
 * Binds fragment_redemption_details_redemption_size_tile: the size text onto its text view. Dirty
 * bits: 0x1 size text, 0x2 full rebind.
 */
public class FragmentRedemptionDetailsRedemptionSizeTileBinding extends RedemptionDetailsRedemptionSizeFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, both views come from their binding tags, the root in slot 0 and the size
     * text view in slot 1, and the constructor then clears those tags.
     */
    private static final SparseIntArray sparseIntArray = null;
    private final LinearLayout root;
    private long dirtyFlags = -1;

    public FragmentRedemptionDetailsRedemptionSizeTileBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, sparseIntArray));
    }

    private FragmentRedemptionDetailsRedemptionSizeTileBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.sizeTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setSizeText(String sizeText) {
        // The text is stored before the flag is set, so a rebind that sees bit 0x1 reads the new
        // value.
        this.mSizeText = sizeText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The size text is reachable only through setSizeText; no variable id maps to it here.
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
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. After setSizeText the flags are 0x1 and after invalidateAll
        // they are 0x2, and in either case the stored text, possibly null, is written again.
        if ((flags & 0x3L) != 0) {
            this.sizeTextView.setText(mSizeText);
        }
    }
}
