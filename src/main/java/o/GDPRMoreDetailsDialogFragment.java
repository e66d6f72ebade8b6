/*
 * Concrete FragmentTermsBinding with no bindable variables. The constructor maps a root ScrollView
 * and four id-tagged views into a five-slot array and hands the four tagged views to the base
 * class in a reordered sequence. Its dirty flag only records that a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import app.AppTextView;
import common.SkeletonLayout;

public class GDPRMoreDetailsDialogFragment extends FragmentTermsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the id-mapped views; slot 0 is the root ScrollView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ScrollView scrollView;

    static {
        sViewsWithIds.put(R.id.pageTitleTV, 1);
        sViewsWithIds.put(R.id.terms_skeleton_layout, 2);
        sViewsWithIds.put(R.id.updatedAtTV, 3);
        sViewsWithIds.put(R.id.pageTextTV, 4);
    }

    public GDPRMoreDetailsDialogFragment(BindingComponent rect, View view) {
        // Five slots: the root plus the four ids registered in the static block.
        this(rect, view, mapBindings(rect, view, 5, sIncludes, sViewsWithIds));
    }

    private GDPRMoreDetailsDialogFragment(BindingComponent rect, View view, Object[] objArr) {
        // Slots are reordered for the base constructor: pageTextTV (4) becomes primaryShortcut,
        // pageTitleTV (1) secondaryShortcut, the skeleton (2) paddingChar and updatedAtTV (3)
        // tertiaryShortcut.
        super(rect, view, 0, (AppTextView) objArr[4], (AppTextView) objArr[1], (SkeletonLayout) objArr[2], (AppTextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.scrollView = (ScrollView) objArr[0];
        // The root's tag is cleared before setRootTag records this binding on the view.
        this.scrollView.setTag(null);
        setRootTag(view);
        // Schedules the first pass, so hasPendingBindings returns true from construction until
        // executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, so hasPendingBindings reports pending work until the
            // flags are cleared.
            this.mDirtyFlags = 1;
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
            // There is nothing to bind, so executing only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
