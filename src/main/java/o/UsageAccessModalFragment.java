/*
 * Concrete binding for a snackbar-style layout that has no binding expressions, variables or
 * observables. The constructor maps the root and four snackbar views through mapBindings and
 * passes those views to the superclass fields. invalidateAll sets a single dirty bit that only
 * keeps hasPendingBindings true until executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class UsageAccessModalFragment extends UsageReminderModalFragment {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Replaced with 1 by the constructor's invalidateAll before any bind runs.
     */
    private long mDirtyFlags = -1;
    private final ContainerLayout mboundView0;

    // views without binding expressions, mapped to their binding index
    static {
        // Indexes 1 to 4 are the bindings slots the constructor casts and passes to the
        // superclass.
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.im_snack_bar_container, 1);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.im_snack_bar_image, 2);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.im_snack_bar_text, 3);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.im_snack_bar_action, 4);
    }

    public UsageAccessModalFragment(BindingComponent bindingComponent, View root) {
        // 5 slots: the root at index 0 plus the four snackbar views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_INDEXES));
    }

    private UsageAccessModalFragment(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local-field count means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (TextWidget) bindings[4], (ContainerLayout) bindings[1], (ImageWidget) bindings[2], (TextWidget) bindings[3]);
        this.mboundView0 = (ContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, binding only clears the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
