/*
 * Data-binding implementation for the usage-access tile, with one bound variable: a Boolean flag
 * that shows or hides the root container. setEnabledFlag, or setVariable with id 170, stores the
 * flag, sets dirty bit 2 and requests a rebind, while invalidateAll sets bit 4. executeBindings
 * takes and clears the bits under the lock, then, if either bit is set, makes the container
 * visible for true and gone for false or null.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public class TLCCreditEarnedDialogFragment extends UsageAccessTileBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.usage_access_top_line, 1);
        viewsWithIds.put(R.id.usage_access_permission_needed, 2);
        viewsWithIds.put(R.id.usage_access_title, 3);
        viewsWithIds.put(R.id.usage_access_button, 4);
        viewsWithIds.put(R.id.usage_access_disclaimer, 5);

    }
    public TLCCreditEarnedDialogFragment(BindingComponent bindingComponent, View view) {
        // 6 slots: the root container at index 0 plus the five listed ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }
    private TLCCreditEarnedDialogFragment(BindingComponent bindingComponent, View view, Object[] mb) {
        // Slot 0 is the root, passed as the container whose visibility the flag controls.
        super(bindingComponent, view, 0, (ContainerLayout) mb[0], (TileView) mb[4], (StyledTextView) mb[5], (StyledTextView) mb[2], (StyledTextView) mb[3], (DividerView) mb[1]);
        this.dirtyFlags = -1;
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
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
    public void setTitleRes(Integer num) {
        this.titleRes = num;
    }
    @Override
    public void setEnabledFlag(Boolean bool) {
        this.enabledFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 170 is the same id that setVariable routes to setEnabledFlag.
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    @Override
    public void executeBindings() {
        long j;
        // 0 is View.VISIBLE, which is kept whenever the flag is true.
        int i = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            // Reading and resetting the flags together under the lock keeps any change that
            // arrives during this pass for the next one.
            this.dirtyFlags = 0;
        }
        Boolean bool = this.enabledFlag;
        // Mask 6 covers bits 2 and 4, so either a flag change or a full invalidation reapplies
        // visibility; for example, after construction the flags are 4, 4 & 6 = 4, and the
        // container is updated.
        long j2 = j & 6;
        if (j2 != 0) {
            // A null flag unboxes to false.
            boolean safeUnbox = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                if (safeUnbox) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // Hidden when the flag is unset.
            if (!safeUnbox) {
                // GONE, so the hidden view takes no space in the layout.
                i = View.GONE;
            }
        }
        if ((j & 6) != 0) {
            this.contentLayout.setVisibility(i);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (170 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
