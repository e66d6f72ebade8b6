/*
 * Binds a section header layout, a ContentLayout root and one view found by id, that has no
 * variables, listeners or observed fields. Rebinding only clears the single dirty bit, so the
 * binding's effect is limited to locating the views and tagging the root.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.AppTextView;

public class HeaderBinding extends HeaderBindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ContentLayout header;
    private long dirtyFlags;

    public HeaderBinding(final BindingComponent bindingComponent, final View view) {
        // Two slots: slot 0 is the root, and slot 1 is filled through the id map built in the
        // static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, HeaderBinding.sIncludes, HeaderBinding.sViewsWithIds));
    }

    private HeaderBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (AppTextView)array[1]);
        this.dirtyFlags = -1L;
        this.header = (ContentLayout)array[0];
        this.header.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is pending; executeBindings has no view updates to
            // apply.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // With zero observed fields, no field change can arrive that needs handling.
        return false;
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(com.brisania.rewarded_play.R.id.menu_section_header, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
