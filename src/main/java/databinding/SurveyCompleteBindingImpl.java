/*
 * Concrete binding for survey_complete. Construction looks the root and both views up by index,
 * stores them and marks everything dirty. setFragment and invalidateAll set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings takes and clears those bits. When
 * bit 0x1 (fragment changed) or 0x2 (everything) is set, it installs or removes the home button's
 * listener.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.surveys.SurveyCompleteFragment;
import com.google.android.material.button.MaterialButton;

import o.AnimationHolder;
import o.BindingComponent;

/**
 * The survey complete screen's binding (survey_complete), as the layout mapper constructs it: its
 * views by id, and the home button calling the screen's navigateHome.
 */
public class SurveyCompleteBindingImpl extends SurveyCompleteBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot 0 of the bindings array is the root, 1 the animation view and 2 the home button; the 3
     * passed to mapBindings is that array's size.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * -1 sets every bit; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    private final View mboundView0;

    static {
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.animationView, 1);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.homeButton, 2);
    }

    public SurveyCompleteBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_INDEXES));
    }

    private SurveyCompleteBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AnimationHolder) bindings[1], (MaterialButton) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable SurveyCompleteFragment fragment) {
        this.fragment = fragment;
        // The lock keeps this OR from racing with executeBindings reading and clearing the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces a pending 0x1, which is harmless because executeBindings tests
            // both bits with 0x3.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the fragment can only be set through
        // setFragment.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock, so a change arriving during binding sets fresh bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local is what the lambda captures, so a later setFragment takes effect only after
        // the next executeBindings.
        final SurveyCompleteFragment screen = fragment;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setFragment(null) the flags are 0x1, 0x1 & 0x3 is nonzero, and the
            // listener is removed.
            homeButton.setOnClickListener(screen == null ? null : view -> screen.navigateHome());
        }
    }
}
