/*
 * Binds dialog_phone_verification while observing nothing: listener is only stored, setVariable
 * accepts no variable id, and executeBindings merely clears the dirty bits, so this binding never
 * writes to any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

/**
 * Concrete binding of dialog_phone_verification: the container holds the phone verification tile;
 * the listener is kept for the dialog's completion.
 */
public class PhoneVerificationBindingImpl extends PhoneVerificationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container is found by id and stored at index 1 of the two-element array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.container, 1);
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public PhoneVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PhoneVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and 0x1 a new listener; neither changes what
            // executeBindings does.
            mDirtyFlags = 2L;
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
        // Returning false tells callers no variable was set; the listener reaches this binding
        // through setListener instead.
        return false;
    }

    @Override
    public void setListener(@Nullable PhoneVerificationListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings report false after any pass.
            mDirtyFlags = 0;
        }
    }
}
