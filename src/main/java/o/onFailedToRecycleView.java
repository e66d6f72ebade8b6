/*
 * Binding with no expressions to apply. The constructor maps seven views by index, hands the six
 * id-mapped ones to the superclass and keeps the root layout here. Meanwhile invalidateAll and
 * executeBindings only raise and clear a pending flag, and the dialog-fragment setter just stores
 * its argument.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class onFailedToRecycleView extends onViewDetachedFromWindow {

    
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    private long dirtyFlags = -1L;

    private final onInitializeAccessibilityNodeInfo mRootLayout;

    /**
     * Index 0 is left to the root view; ids map to slots 1 to 6, the same indexes the constructor
     * casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.uninstall_app_modal_dismiss, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.uninstall_app_modal_image_container, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.uninstall_app_modal_image, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.title_uninstall_app_dialog, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.description_uninstall_app_dialog, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.description_uninstall_app_button, 6);
    }

    public onFailedToRecycleView(BindingComponent bindingComponents, View view) {
        this(bindingComponents, view,
                mapBindings(bindingComponents, view, 7, onFailedToRecycleView.bindingComponent, sViewsWithIds));
    }

    private onFailedToRecycleView(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) bindings[6], (setShortcut) bindings[5]
                , (setShortcut) bindings[4], (getThemeResId) bindings[1]
                , (getThemeResId) bindings[3], (onInitializeAccessibilityNodeInfo) bindings[2]
        );
        this.mRootLayout = (onInitializeAccessibilityNodeInfo) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDialogFragment(com.brisania.lr_android.ui.dialogs.UninstallAppWarningDialogFragment dialogFragment) {
        // Stores only; no flag is set and no rebind is requested.
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings turn false; no view is
        // touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
