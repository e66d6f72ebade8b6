/*
 * Binds onboarding_step_3: it maps the root and the description into slots, tags the root with
 * this binding, and runs a one-bit dirty cycle that has nothing to write.
 */
package com.brisania.rewarded_play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of onboarding_step_3: no variables; the fragment sets the description. */
public class OnboardingStep3BindingImpl extends OnboardingStep3Binding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll sets this to 1.
     */
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.onboarding_step_3_description, 1);
    }

    public OnboardingStep3BindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 2 slots: the root at 0 and the description at 1.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, sparseIntArray));
    }

    private OnboardingStep3BindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 must hold a TextView, or the cast fails.
        super(dataBindingComponent, view, 0, (TextView) objArr[1]);
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        // Called last so that the rebind it requests sees the finished fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; the description's text is set by the fragment.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
