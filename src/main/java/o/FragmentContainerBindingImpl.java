/*
 * Binds the container layout, which has no variables or observed values, so a rebind only clears
 * the dirty flag. The constructor maps four views from the inflated tree, hands the button,
 * fragment host and image to the base class, keeps the root itself, and schedules the first rebind
 * through invalidateAll.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so these
     * ids take slots 1 to 3 and the count passed below is 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ContainerLayout rootView;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.button3, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.imageView11, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragmentContainerView4, 3);
    }

    public FragmentContainerBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (com.google.android.material.button.MaterialButton) objArr[1], (androidx.fragment.app.FragmentContainerView) objArr[3], (StyledView) objArr[2]);
        this.rootView = (ContainerLayout) objArr[0];
        // Clears the binding tag mapBindings used to locate the root; setRootTag then records this
        // binding on the view.
        this.rootView.setTag((Object) null);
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
        // Reports any variable id as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
