/*
 * Keeps a star row's views in step with a flag and two strings. Each setter stores its value, sets
 * a dirty bit under the object lock and requests a rebind. executeBindings later snapshots and
 * clears those bits, then writes only the views whose bits are set. The flag drives a view's
 * alpha, the strings fill two text views, and bit 8 from invalidateAll forces every view to
 * refresh.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.BindingComponent;
import o.ButtonView;

public class FiveKStarRowBindingImpl extends FiveKStarRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ButtonView buttonView;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;
    private final AlphaView alphaView;

    static {
        // Registers the five_k_star view at slot 4 of the bindings array, the slot the constructor
        // casts to AppCheckBox.
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.five_k_star, 4);
    }

    public FiveKStarRowBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings fills a five-slot array that the private constructor unpacks by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FiveKStarRowBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppTextView) bindings[2], (AppCheckBox) bindings[4], (AppTextView) bindings[3]);
        this.secondaryTextView.setTag(null);
        this.buttonView = (ButtonView) bindings[0];
        this.buttonView.setTag(null);
        this.alphaView = (AlphaView) bindings[1];
        this.alphaView.setTag(null);
        this.primaryTextView.setTag(null);
        setRootTag(view);
        // Sets bit 8 so the first executeBindings refreshes every view whether or not any setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone suffices because each view mask in executeBindings (9, 12 and 10)
            // includes it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, since the super call passes 0 local fields, so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    public void setFlag(Boolean bool) {
        this.flag = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Same id that setVariable routes to setFlag.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(String str) {
        this.primaryText = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String str) {
        this.secondaryText = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        float f;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.flag;
        String primary = this.primaryText;
        String secondary = this.secondaryText;
        // Dirty bits: 1 = flag, 2 = primary text, 4 = secondary text
        long flagDirty = dirty & 9;
        // Mask 9 is flag bit 1 plus bit 8; e.g. after only setPrimaryText, dirty is 2, 2 & 9 is 0,
        // and alpha is left alone.
        if (flagDirty != 0) {
            // safeUnbox turns a null flag into false, which gives full opacity.
            boolean unbox = safeUnbox(bool);
            if (flagDirty != 0) {
                long branchBit;
                if (unbox) {
                    branchBit = 32;
                } else {
                    branchBit = 16;
                }
                dirty |= branchBit;
            }
            if (unbox) {
                // A true flag dims the view to half opacity; false or null keeps it at 1.0.
                f = 0.5f;
            } else {
                f = 1.0f;
            }
        } else {
            // Never applied, because alpha is only written under the same mask 9.
            f = 0.0f;
        }
        // Mask 12 is secondary-text bit 4 plus bit 8.
        if ((dirty & 12) != 0) {
            TextViewBindingAdapter.setText(this.secondaryTextView, secondary);
        }
        if ((dirty & 9) != 0) {
            // View.setAlpha exists only from API 11 on, hence the guard.
            if (getBuildSdkInt() >= 11) {
                this.alphaView.setAlpha(f);
            }
        }
        // Mask 10 is primary-text bit 2 plus bit 8.
        if ((dirty & 10) != 0) {
            TextViewBindingAdapter.setText(this.primaryTextView, primary);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the three handled below, so a caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (76 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (103 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (187 == variableId) {
            setSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
