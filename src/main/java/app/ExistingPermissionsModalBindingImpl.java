/*
 * Holds references to the existing-permissions modal's views and its fragment, with no bound
 * expressions. Each named view is found by id through the static slot map and passed to the
 * superclass, and only the root layout is kept here. Because nothing is bound, executeBindings
 * only clears the dirty flags, and setFragment stores the fragment without scheduling a rebind.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import o.AppLayout;
import o.BindingComponent;

public class ExistingPermissionsModalBindingImpl extends ExistingPermissionsModalBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 map to the modal's views. Slot 0 is not in this map and holds the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final AppLayout rootLayout;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.existing_permissions_modal_close_button, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.existing_permissions_modal_image_container, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.existing_permissions_modal_icon, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.existing_permissions_modal_title, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.existing_permissions_modal_body, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.existing_permissions_modal_approval_button, 6);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.existing_permissions_modal_decline_button, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.existing_permissions_modal_frame_layout, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.existing_permissions_modal_privacy_button, 9);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.existing_permissions_modal_terms_button, 10);
    }

    public ExistingPermissionsModalBindingImpl(BindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 11, sIncludes,
                sViewsWithIds));
    }

    private ExistingPermissionsModalBindingImpl(BindingComponent component, View view, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order. For
        // example, slot 6, the approval button, comes first and slot 4, the title, comes last.
        super(component, view, 0, (com.google.android.material.button.MaterialButton) bindings[6], (AppTextView) bindings[5],
                (AppImageView) bindings[1], (com.google.android.material.button.MaterialButton) bindings[7], (FrameLayout) bindings[8],
                (AppImageView) bindings[3], (AppLayout) bindings[2],
                (com.google.android.material.button.MaterialButton) bindings[9],
                (com.google.android.material.button.MaterialButton) bindings[10], (AppTextView) bindings[4]);
        rootLayout = (AppLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit makes hasPendingBindings report true until the first executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFragment(com.brisania.lr_android.ui.dialogs.ExistingAppsPermissionModalFragment fragment) {
        // The fragment is only stored, with no dirty bit or notification, because no view
        // expression reads it.
        this.fragment = fragment;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is no view to refresh, so clearing the flags just ends the pending state.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
