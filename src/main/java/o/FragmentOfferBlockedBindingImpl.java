/*
 * Data-binding class for a layout with a root ContentLayout and one IconView. It binds a single
 * fragment variable but pushes no values into views. A dirty-flag word tracks pending work:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentOfferBlockedBindingImpl extends OfferBlockedBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdToIndex = sparseintarray;
        // Only the icon is found by view ID, at slot 1; slot 0 is read as the root ContentLayout
        // in the constructor.
        sparseintarray.put(com.brisania.rewarded_play.R.id.offer_screen_block_icon, 1);
    }

    private final ContentLayout blockIcon;
    private long dirtyFlags;

    public FragmentOfferBlockedBindingImpl(BindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array, covering slot 0 and slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                includedLayouts, viewIdToIndex));
    }

    private FragmentOfferBlockedBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,(IconView) bindings[1]);
        // Every bit is set first so that any check made before invalidateAll runs sees pending
        // work.
        this.dirtyFlags = -1L;
        this.blockIcon = (ContentLayout) bindings[0];
        this.blockIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only flag this binding uses; requestRebind then schedules
            // executeBindings, which clears it.
            this.dirtyFlags = 2;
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
    public boolean onFieldChange(int index, Object o, int fieldId) {
        // Local field count is 0 because no observable fields are registered, so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    public void bindFragment(com.brisania.lr_android.ui.rooms.tiles.offers.OfferBlockedFragment fragment) {
        // The fragment is only stored; no dirty bit is set and no rebind is requested, because no
        // view expression reads it.
        this.fragment = fragment;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are written; clearing the flags makes hasPendingBindings return false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For any other variable ID this returns false, telling the caller the variable was not
        // handled here.
        if (com.brisania.rewarded_play.BR.fragment == variableId) {
            bindFragment((com.brisania.lr_android.ui.rooms.tiles.offers.OfferBlockedFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
