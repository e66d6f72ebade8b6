/*
 * Data binding for a button with primary text, secondary text and a dimmed state. Each setter
 * stores its value, marks a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits under the same lock, then updates only the views whose bits were set. The
 * constructor calls invalidateAll, so the first pass binds everything.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public class ButtonViewBinding extends ButtonViewBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ties the five_k_star view id to slot 4 of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final zzgy mboundView0;
    private final onInitializeAccessibilityNodeInfo mboundView1;

    static {
        sViewsWithIds.put(R.id.five_k_star, 4);
    }

    public ButtonViewBinding(BindingComponent component, View view) {
        // mapBindings fills five slots. Slots 0 to 4 are then cast to the view types that the
        // private constructor expects.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ButtonViewBinding(BindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (setShortcut) bindings[2], (getThemeResId) bindings[4], (setShortcut) bindings[3]);
        // invalidateAll at the end of the constructor replaces this value with 8.
        this.mDirtyFlags = -1;
        this.primaryText.setTag(null);
        this.mboundView0 = (zzgy) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (onInitializeAccessibilityNodeInfo) bindings[1];
        this.mboundView1.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 appears in all three masks that executeBindings tests, so this alone rebinds
            // every view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit still set, including bits set by a setter since the last pass, counts
            // as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setDimmed(Boolean dimmed) {
        this.mDimmed = dimmed;
        // Only the flag update takes the lock. The field is written before it, and the
        // notification and rebind request come after it.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.mSecondaryText = secondaryText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.mPrimaryText = primaryText;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    // Dirty flag bits: 1 dimmed, 2 secondary text, 4 primary text, 8 rebind everything.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean dimmed = this.mDimmed;
        String secondaryTextValue = this.mSecondaryText;
        String primaryTextValue = this.mPrimaryText;
        float alpha = 0.0f;
        // Mask 9 is the dimmed bit plus the full-rebind bit. After setPrimaryText alone, the flags
        // are 4, this mask gives 0, and the alpha is neither computed nor applied.
        long dimmedDirty = dirtyFlags & 9;
        if (dimmedDirty != 0) {
            // A null Boolean unboxes to false, so an unset dimmed state gives alpha 1.0. True
            // gives 0.5.
            boolean isDimmed = ViewDataBinding.safeUnbox(dimmed);
            if (dimmedDirty != 0) {
                if (isDimmed) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            alpha = isDimmed ? 0.5f : 1.0f;
        }
        // Mask 12 is the primary-text bit or the full-rebind bit. Mask 10 below is the same
        // pairing for the secondary text.
        if ((dirtyFlags & 12) != 0) {
            resolveGravity.DB_(this.primaryText, primaryTextValue);
        }
        // The alpha is applied only when the build SDK level is 11 or higher.
        if ((9 & dirtyFlags) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView1.setAlpha(alpha);
        }
        if ((dirtyFlags & 10) != 0) {
            resolveGravity.DB_(this.secondaryText, secondaryTextValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
