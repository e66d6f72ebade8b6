/*
 * Binds a shipping info section: a text for the included section header plus a title and a
 * subtitle. setTitle and setSubtitle store their value, set a dirty bit and request a rebind.
 * executeBindings writes only the texts whose bits are set and then runs the header binding's own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the
 * header binding, so the two bind, report pending work and follow the lifecycle together.
 */
package misc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import app.AppTextView;
import o.BindingComponent;
import o.SectionHeaderBinding;
import o.SectionRootLayout;

public class RedemptionShippingInfoBindingImpl extends RedemptionShippingInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final SectionRootLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares one included header layout inside root slot 0, whose binding goes in slot 3.
        sIncludes.setIncludes(0, new String[]{"element_redemption_details_section_header"}, new int[]{3}, new int[]{com.brisania.rewarded_play.R.layout.element_redemption_details_section_header});
        sViewsWithIds = new SparseIntArray();
        // The static tracking message sits in slot 4 so it can be passed to the base class, though
        // nothing here binds it.
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.redemption_details_status_cd_tracking_static_message, 4);
    }

    public RedemptionShippingInfoBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RedemptionShippingInfoBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields: slot 0, the header binding, as handled in
        // onFieldChange.
        super(bindingComponent, root, 1, (SectionHeaderBinding) bindings[3], (AppTextView) bindings[1], (AppTextView) bindings[2], (AppTextView) bindings[4]);
        this.mDirtyFlags = -1;
        // Makes the header a child of this binding, so its rebind requests and bindings run
        // through this one.
        setContainedBinding(this.sectionHeader);
        this.mboundView0 = (SectionRootLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full refresh; it is the only bit that sets the header's title from
            // resources.
            this.mDirtyFlags = 8;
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
        // Pending work in the header counts as pending for this binding too.
        if (this.sectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 2 marks the title, and it is checked with mask 10 (2|8).
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            // Bit 4 marks the subtitle, and it is checked with mask 12 (4|8).
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SectionHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Called for slot 0, the header binding. Only field id 0 marks bit 1, and no mask below tests
     * that bit.
     */
    private boolean onChangeViewModel(SectionHeaderBinding viewModel, int fieldId) {
        if (fieldId != 0) {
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence title = this.mTitle;
        CharSequence subtitle = this.mSubtitle;
        if ((8 & dirtyFlags) != 0) {
            // Read from resources on each full refresh rather than cached, so it follows the
            // current configuration.
            String shippingInfoFragmentGetStringShippingInfo = getRoot().getResources().getString(com.brisania.rewarded_play.R.string.shipping_info);
            this.sectionHeader.setTitle(shippingInfoFragmentGetStringShippingInfo);
        }
        // Example: a setSubtitle call alone sets bit 4; 4 & 12 is nonzero but 4 & 10 is 0, so only
        // subtitleText is written.
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Runs after the header title is set above, so the header shows the new title in this same
        // pass.
        executeBindingsOn(this.sectionHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 197 goes to setTitle and 118 to setSubtitle; any other id returns false.
        if (197 == variableId) {
            setTitle((CharSequence) variable);
        }
        else if (118 == variableId) {
            setSubtitle((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
