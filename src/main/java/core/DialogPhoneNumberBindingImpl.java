/*
 * Data binding for the phone number dialog. mapBindings collects the root and container views, and
 * the constructor marks a full rebind. executeBindings, run after requestRebind, attaches the
 * root's click listener only on that full rebind. setHandler only stores the handler and sets bit
 * 1. The listener reads the handler field at click time, so a later handler takes effect without
 * rebinding.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

/**
 * Concrete binding of dialog_phone_number: the container holds the phone number tile; a tap on the
 * backdrop around it calls the handler's close.
 */
public class DialogPhoneNumberBindingImpl extends DialogPhoneNumberBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the container handed to the superclass; slot 0 is the root.
        sViewsWithIds.put(R.id.container, 1);
    }

    /**
     * All bits start set until invalidateAll narrows them to 2. Bit 1 is the handler, bit 2 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing rather than ORing drops bit 1 harmlessly, because the listener reads the
            // handler when clicked.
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
        // No variable is accepted by id, so the handler arrives only through setHandler.
        return false;
    }

    @Override
    public void setHandler(@Nullable common.CloseButtonInterface handler) {
        this.handler = handler;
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
        long dirtyFlags;
        // Reading and clearing under the lock keeps a concurrent setHandler's bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2L) != 0) {
            getRoot().setOnClickListener(v -> {
                // A local copy makes the null check and the call use the same handler.
                common.CloseButtonInterface current = handler;
                if (current != null) {
                    current.onClose();
                }
            });
        }
    }
}
