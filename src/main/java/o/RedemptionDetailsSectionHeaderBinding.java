/*
 * Binds a section that gives its included header layout a fixed size title and shows the text
 * value in a label. A dirty mask records pending work: invalidateAll sets it to 4, a header change
 * ORs in 1, and executeBindings takes and clears the mask under the lock, then applies only the
 * updates whose bits are set. Lifecycle owner, invalidation and pending checks are passed on to
 * the included header.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class RedemptionDetailsSectionHeaderBinding extends RedemptionDetailsSizeSectionBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sIncludedViews;
    private long mDirtyFlags;
    private final SectionRootLayout titleView;
    private final LabelTextView detailsView;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = includes;
        // The include sits inside view 0, and its binding fills slot 2 of the three-slot array
        // that mapBindings returns.
        includes.setIncludes(0, new String[]{"element_redemption_details_section_header"}, new int[]{2}, new int[]{com.brisania.rewarded_play.R.layout.element_redemption_details_section_header});
        sIncludedViews = null;
    }

    public RedemptionDetailsSectionHeaderBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sIncludedViews));
    }

    private RedemptionDetailsSectionHeaderBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included header that
        // onFieldChange checks for.
        super(bindingComponent, root, 1, (SectionHeaderBinding) bindings[2]);
        // -1 marks every bit dirty until invalidateAll below narrows the mask to 4.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.sectionHeader);
        SectionRootLayout sectionRootLayout = (SectionRootLayout) bindings[0];
        this.titleView = sectionRootLayout;
        // Clears the tag that mapBindings used to find this view.
        sectionRootLayout.setTag(null);
        LabelTextView labelTextView = (LabelTextView) bindings[1];
        this.detailsView = labelTextView;
        labelTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.sectionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts too, so the binding is not settled until both
        // are.
        return this.sectionHeader.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChangeDirty((SectionHeaderBinding) object, fieldId);
    }

    private boolean onFieldChangeDirty(SectionHeaderBinding sectionHeaderBinding, int i) {
        // Only field id 0, the whole-object change, marks the header dirty; other ids return
        // false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means changes that arrive during this
            // pass set new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.text;
        if ((dirtyFlags & 4) != 0) {
            this.sectionHeader.setTitle(getRoot().getResources().getString(com.brisania.rewarded_play.R.string.redemption_details_size_header));
        }
        // Mask 6 covers bit 2 and the full-invalidate bit 4, so the text is set on the first pass
        // and whenever bit 2 is set.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.detailsView, text);
        }
        executeBindingsOn(this.sectionHeader);
    }
}
