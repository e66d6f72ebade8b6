/*
 * Data-binding implementation for a support screen whose root is a ScrollView. The static table
 * maps seven view ids to slots 1 to 7 of the array that mapBindings fills, with slot 0 holding the
 * root, and the private constructor hands those slots to the parent. The layout has no bound
 * expressions, so invalidateAll only marks the binding dirty and executeBindings only clears that
 * mark.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class SupportFragmentBinding extends HomeFragment {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final ScrollView scrollView;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.support_icon_header, 1);
        viewsWithIds.put(R.id.support_title, 2);
        viewsWithIds.put(R.id.support_subtitle, 3);
        viewsWithIds.put(R.id.support_view_pager, 4);
        viewsWithIds.put(R.id.support_dots_indicator, 5);
        viewsWithIds.put(R.id.support_primary_btn, 6);
        viewsWithIds.put(R.id.support_secondary_btn, 7);

    }
    public SupportFragmentBinding(BindingComponent bindingComponent, View view) {
        // 8 is the size of the slot array: the root at index 0 plus the seven ids listed in
        // viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }
    private SupportFragmentBinding(BindingComponent bindingComponent, View view, Object[] mb) {
        // Slots go in the order the parent constructor expects, not index order; for example, slot
        // 5 (the dots indicator) comes first.
        super(bindingComponent, view, 0, (DotIndicator) mb[5], (NavigationTabView) mb[1], (MaterialButton) mb[6], (MaterialButton) mb[7], (LabelView) mb[3], (LabelView) mb[2], (common.PagerView) mb[4]);
        // -1 sets every bit until invalidateAll below narrows the flags to 1.
        this.dirtyFlags = -1;
        this.scrollView = (ScrollView) mb[0];
        // Clears the tag the layout gave the root view; setRootTag then records this binding on
        // the view.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
