/*
 * Data binding for the usage access modal. The constructor maps the inflated view tree into a
 * 13-slot array, hands the typed views to the parent binding and marks everything dirty. Dirty
 * flags, guarded by this object's monitor, record pending work. executeBindings only clears them
 * and binds no values. setVariable routes the fragment variable into setFragment.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.UsageAccessModalFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class UsageAccessModalBinding extends shared.UsageAccessModalFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ContainerLayout mRootView;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which has no
        // entry here.
        sViewsWithIds.put(R.id.usage_access_modal_close_button, 1);
        sViewsWithIds.put(R.id.usage_access_modal_image_container, 2);
        sViewsWithIds.put(R.id.usage_access_modal_image, 3);
        sViewsWithIds.put(R.id.title_app_usage_dialog, 4);
        sViewsWithIds.put(R.id.description_app_usage_dialog, 5);
        sViewsWithIds.put(R.id.card_view_app_usage, 6);
        sViewsWithIds.put(R.id.icon_generic_app_usage, 7);
        sViewsWithIds.put(R.id.switch2, 8);
        sViewsWithIds.put(R.id.app_usage_setting_button, 9);
        sViewsWithIds.put(R.id.usage_access_privacy_link, 10);
        sViewsWithIds.put(R.id.usage_access_modal_terms_link, 11);
        sViewsWithIds.put(R.id.usage_access_modal_rules_link, 12);
    }

    public UsageAccessModalBinding(BindingComponent bindingComponent, View root) {
        // 13 is the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UsageAccessModalBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parent's view types in constructor order, not slot order; slot 9,
        // the settings button, comes first.
        super(bindingComponent, root, 0, (shared.ClickableView) bindings[9], (CardContainerView) bindings[6], (LabelView) bindings[5], (IconImageView) bindings[7], (ToggleSwitchView) bindings[8], (LabelView) bindings[4], (IconImageView) bindings[1], (IconImageView) bindings[3], (ContainerLayout) bindings[2], (MaterialButton) bindings[12], (MaterialButton) bindings[11], (MaterialButton) bindings[10]);
        // -1 sets every bit, so the binding counts as dirty until invalidateAll replaces the
        // value.
        this.mDirtyFlags = -1;
        this.mRootView = (ContainerLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag links this binding to root.
        this.mRootView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks pending work, and requestRebind is called after the lock is
            // released.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 from the constructor, means a rebind is still
            // due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFragment(UsageAccessModalFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given zero local fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same monitor that invalidateAll uses keeps a concurrent
            // invalidation from being half applied.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable is accepted; any other id returns false to show that the
        // variable does not belong to this binding.
        if (com.brisania.rewarded_play.BR.fragment == variableId) {
            setFragment((UsageAccessModalFragment) variable);
            return true;
        }
        return false;
    }
}
