/*
 * Binds a dialog layout's views to the fields of the superclass. A static table maps five view ids
 * to slots 1 to 5 of a six-slot array that mapBindings fills, and slot 0 holds the root view. No
 * variables are bound, so the dirty flags only record whether a rebind was requested, and
 * executeBindings just clears them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;

public class AllowNotificationBinding extends AllowNotificationsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 is kept for the root, so the
     * entries start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final BindingRootView rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.imageview413, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dialog_title_allow_notif, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dialog_desc_allow_notif, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.allow_notification_button, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.decline_push_notification_button, 5);
    }

    public AllowNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array size: the root plus the five ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AllowNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on slot order: slots 4 and 5 are the two buttons, 3 and 2 the text
        // views, and 1 the image.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[5],
                (ThemedTextView) bindings[3], (ThemedTextView) bindings[2], (android.widget.ImageView) bindings[1]);
        // Every bit starts set, so the binding counts as pending until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout = (BindingRootView)bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, after the tag that was inflated with it
        // has been cleared.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit value 2 marks a full rebind; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing only resets the flags, which makes hasPendingBindings
            // return false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value ignored, so the call reports success every
        // time.
        boolean variableSet = true;
        return variableSet;
    }
}
