/*
 * Concrete binding of the missing-code dialog, tracked with dirty bits: 1 for the close listener,
 * 2 for the actions, 4 set by invalidateAll. Each setter stores its value, sets its bit and calls
 * requestRebind. executeBindings then clears the bits and reassigns all four click listeners from
 * the current fields, whichever bit was set. No binding variables or observable fields are used.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

/**
 * Concrete binding of dialog_phone_numnber_missing_code: the close button calls the close listener,
 * the option buttons the actions' primary, secondary and tertiary clicks.
 */
public class PhoneNumberMissingCodeBindingImpl extends PhoneNumberMissingCodeBinding {
    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and slots 1 to 4 are the buttons, which is why mapBindings is asked for 5
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.missing_code_close_button, 1);
        sViewsWithIds.put(R.id.missing_code_primary_button, 2);
        sViewsWithIds.put(R.id.missing_code_secondary_button, 3);
        sViewsWithIds.put(R.id.missing_code_tertiary_button, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PhoneNumberMissingCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhoneNumberMissingCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (MaterialButton) bindings[2],
                (MaterialButton) bindings[3], (MaterialButton) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 1 and 2. Nothing is lost, because
            // executeBindings reads both fields whatever the bits say.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled, so the listener and the actions can be set only through
        // their setters.
        return false;
    }

    @Override
    public void setCloseListener(@Nullable CloseButtonInterface closeListener) {
        mCloseListener = closeListener;
        synchronized (this) {
            // The bit only marks that a pass is pending; the pass rebinds every button, not just
            // the close button.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setActions(@Nullable MissingCodeActions actions) {
        mActions = actions;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the fields are read means a setter called during the pass sets its
            // bit again and schedules another pass.
            mDirtyFlags = 0L;
        }
        // The lambdas capture these locals, so a click uses the values from the last pass until a
        // new one runs.
        final CloseButtonInterface closeListener = mCloseListener;
        final MissingCodeActions actions = mActions;
        // With a null listener or null actions the click handler is removed. For example,
        // setActions(null) leaves the three option buttons doing nothing on tap.
        closeButton.setOnClickListener(closeListener == null ? null : v -> closeListener.onClose());
        primaryButton.setOnClickListener(actions == null ? null : v -> actions.onPrimaryClick());
        secondaryButton.setOnClickListener(actions == null ? null : v -> actions.onSecondaryClick());
        tertiaryButton.setOnClickListener(actions == null ? null : v -> actions.onTertiaryClick());
    }
}
