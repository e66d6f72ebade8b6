/*
 * Looks up the close button, terms text and shimmer into slots 1–3. On each rebind it reads the
 * fragment's isLoading and hasContent observables and registers them at slots 0 and 1, so a change
 * to either triggers another rebind. It then shows or hides the shimmer and the text from them.
 * setFragment, called directly or through setVariable with BR.fragment, marks bit 4 and requests a
 * rebind. The two flags are read independently, so both views can be visible or both gone at once.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.TermsAndConditionsDialogFragment;
import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;

import o.ObservableValue;
import o.ShimmerView;

/**
 * Concrete binding of dialog_terms_and_conditions: the shimmer shows while the fragment's isLoading
 * is true, the terms text once its hasContent is true.
 */
public class DialogTermsAndConditionsBindingImpl extends DialogTermsAndConditionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.terms_close_button, 1);
        sViewsWithIds.put(R.id.terms_text, 2);
        sViewsWithIds.put(R.id.terms_shimmer, 3);
    }

    /**
     * Starts with all bits set, so a bind is pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogTermsAndConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogTermsAndConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the loading and content observables.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
                (ShimmerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes a bind pending. executeBindings rebuilds everything whatever
            // bits are set, so bit 8 alone forces a full pass.
            mDirtyFlags = 8L;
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
        // Only the fragment variable is accepted; any other id returns false.
        if (BR.fragment == variableId) {
            setFragment((TermsAndConditionsDialogFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable TermsAndConditionsDialogFragment fragment) {
        mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Also tells any callbacks registered on this binding that the fragment property changed.
        notifyPropertyChanged(BR.fragment);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 are ever registered. Any other id is ignored and returns false, so no
        // rebind follows.
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                // Slot 0 (loading) sets bit 1; slot 1 (content) sets bit 2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a flag change during this pass schedules another pass.
            mDirtyFlags = 0L;
        }
        TermsAndConditionsDialogFragment fragment = mFragment;
        ObservableValue<Boolean> loading = fragment != null ? fragment.isLoading() : null;
        ObservableValue<Boolean> content = fragment != null ? fragment.getHasContent() : null;
        updateRegistration(0, loading);
        updateRegistration(1, content);
        // A missing fragment, a missing observable or a null value all count as false and hide the
        // view. For example, isLoading true with hasContent false shows the shimmer and hides the
        // text.
        boolean isLoading = loading != null && Boolean.TRUE.equals(loading.get());
        boolean hasContent = content != null && Boolean.TRUE.equals(content.get());
        shimmerLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        termsText.setVisibility(hasContent ? View.VISIBLE : View.GONE);
    }
}
