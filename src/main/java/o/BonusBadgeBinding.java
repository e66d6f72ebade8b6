/*
 * Data-binding class for a bonus badge layout. The public constructor calls mapBindings to collect
 * the root and its id-mapped children into an array. It passes the badge views to the superclass,
 * tags the root and then marks the binding dirty. There are no bound variables, so executeBindings
 * only clears the dirty flags, and setVariable stores nothing.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public class BonusBadgeBinding extends BaseFragment  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root,
     * which is passed on as bindings[0].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bonus_badge_circle, 1);
        sViewsWithIds.put(R.id.bonus_badge_currency_symbol, 2);
        sViewsWithIds.put(R.id.bonus_badge_number, 3);
    }

    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public BonusBadgeBinding(BindingComponent bindingComponent, View root) {
        // The array size 4 covers the root plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BonusBadgeBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BadgeView) bindings[1]
                , (BadgeTextView) bindings[2]
                , (BadgeView) bindings[0]
                , (BadgeTextView) bindings[3]
        );
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings keeps returning true until executeBindings resets this to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id as set, although no value is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
