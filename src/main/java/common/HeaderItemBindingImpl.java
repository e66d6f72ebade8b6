/*
 * Binds the header layout of an expandable list group. The constructor takes the root RootLayout
 * and a StyledTextView from the inflated view, then calls invalidateAll to mark the binding dirty
 * and request a rebind. executeBindings only clears the dirty flag and sets no view values, so
 * hasPendingBindings is true only from an invalidation until the next executeBindings.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import o.BindingComponent;
import o.ExpandableListGroupItemBinding;
import o.RootLayout;
import o.StyledTextView;

public class HeaderItemBindingImpl extends ExpandableListGroupItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RootLayout container;
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // mapBindings puts the view with this id into slot 1, and slot 0 is the root.
        sparseIntArray.put(R.id.headerTextView, 1);
    }

    public HeaderItemBindingImpl(BindingComponent unused, View view) {
        // The slot count is 2, one for the root and one for the header text view.
        this(unused, view, mapBindings(unused, view, 2, includes, sViewsWithIds));
    }

    private HeaderItemBindingImpl(BindingComponent unused, View view, Object[] objArr) {
        super(unused, view, 0, (StyledTextView) objArr[1]);
        RootLayout rootLayout = (RootLayout) objArr[0];
        this.container = rootLayout;
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit here.
            this.dirtyFlags = 1;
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, and nothing is stored.
        return variableSet;
    }
}
