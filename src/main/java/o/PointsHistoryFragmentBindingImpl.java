/*
 * Concrete binding for the points-history layout: the constructor finds the root, the pager and
 * the tab strip through mapBindings and stores them. There are no observable fields and no bound
 * expressions. executeBindings only clears the dirty bits, and setFragment only stores the
 * reference.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.pointHistory.PointsHistoryFragment;

public class PointsHistoryFragmentBindingImpl extends PointsHistoryFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ContainerLayout rootLayout;
    /**
     * Only bit 2, set by invalidateAll, is ever written besides the initial all-ones value.
     */
    private long dirtyFlags;

    static {
        viewsWithIds.put(com.brisania.rewarded_play.R.id.pager, 1);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tabLayout, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(PointsHistoryFragment pointsHistoryFragment) {
        this.fragment = pointsHistoryFragment;
    }

    public PointsHistoryFragmentBindingImpl(BindingComponent bindingComponent, View view) {
        // Slots 0 to 2: slot 0 is the root, and slots 1 and 2 are looked up by the ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    private PointsHistoryFragmentBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0, (ViewPager2) bindings[1], (TabStrip) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ContainerLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
