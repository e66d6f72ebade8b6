/*
 * Concrete earn-room binding with no bindable variables. The constructor maps the root view and
 * the view with id onboarding_fragments_list into a two-slot array and passes them to the base
 * class as header and list. Its dirty flag only records whether a rebind is pending, and
 * executeBindings clears it without updating any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public class FragmentEarnRoomBindingImpl extends FragmentEarnRoomBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 holds the root, so the
     * list view takes slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.onboarding_fragments_list, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public FragmentEarnRoomBindingImpl(BindingComponent rect, View view) {
        // Two is the slot count: the root plus the single id-mapped view.
        this(rect, view, mapBindings(rect, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentEarnRoomBindingImpl(BindingComponent rect, View view, Object[] objArr) {
        super(rect, view, 0, (ContainerLayout) objArr[0], (LazyFragmentLayout) objArr[1]);
        // Starts with all bits set (-1) until invalidateAll, called below, replaces it with 2.
        this.mDirtyFlags = -1;
        // The header is the root view in slot 0; its tag is cleared before setRootTag records this
        // binding on the view.
        this.headerView.setTag(null);
        setRootTag(view);
        // Schedules the first pass, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, so hasPendingBindings reports pending work until the
            // flags are cleared.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no variables or expressions, binding consists only of clearing the flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
