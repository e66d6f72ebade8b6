/*
 * Connects the settings screen layout to typed fields: two buttons, an arrow image, a tab row,
 * four fragment containers and the scroll view that serves as the root. It binds no variables. The
 * dirty flag only tracks full invalidation, and executeBindings does nothing more than clear it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;
import o.BindingComponent;

public class SettingsBinding extends FragmentSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 8 here must match the casts in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.yourInfoLayout, 1);
        sViewsWithIds.put(R.id.phoneVerificationLayout, 2);
        sViewsWithIds.put(R.id.notificationsTab, 3);
        sViewsWithIds.put(R.id.notifArrow, 4);
        sViewsWithIds.put(R.id.notificationsLayout, 5);
        sViewsWithIds.put(R.id.app_info_btn, 6);
        sViewsWithIds.put(R.id.device_info_btn, 7);
        sViewsWithIds.put(R.id.myDeviceLayout, 8);
    }

    public SettingsBinding(BindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not slot order: slot 6 app info button, 7
        // device info button, 8 device container, 4 arrow, 5 notifications container, 3
        // notifications tab, 2 phone verification container, 0 scroll view, 1 info container.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialButton) bindings[7],
                (FragmentContainerView) bindings[8], (ImageView) bindings[4], (FragmentContainerView) bindings[5],
                (LinearLayout) bindings[3], (FragmentContainerView) bindings[2], (ScrollView) bindings[0],
                (FragmentContainerView) bindings[1]);
        // The scroll view is the root taken from slot 0, so clearing its tag clears the root's
        // tag.
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound values, a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as set while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
