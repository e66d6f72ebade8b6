/*
 * Data binding for a layout that holds a carousel pager and its dot indicator. It binds no
 * variables, so a rebind only clears the dirty flag. The public constructor maps the layout's
 * three views. The private constructor then passes the indicator and pager to the superclass,
 * clears the root's tag and marks everything dirty.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public class AppsFlyerInfoDialog extends WrappedLinearLayoutManager {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ContainerLayout mboundView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The pager sits at bindings index 1 and the indicator at index 2. Index 0 is the root
        // ContainerLayout.
        sparseIntArray.put(R.id.support_carousel_view_pager, 1);
        sparseIntArray.put(R.id.support_carousel_view_indicator, 2);
    }

    public AppsFlyerInfoDialog(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AppsFlyerInfoDialog(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (DotIndicator) bindings[2], (common.PagerView) bindings[1]);
        // This starts with every bit set, and the invalidateAll call below narrows it to the
        // single bit 1.
        this.mDirtyFlags = -1L;
        ContainerLayout boundView = (ContainerLayout) bindings[0];
        this.mboundView = boundView;
        boundView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the writes here and in executeBindings consistent with the read in
        // hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
