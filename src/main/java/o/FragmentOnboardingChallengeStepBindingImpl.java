/*
 * Concrete binding for the step layout. mapBindings returns a one-slot array that holds only the
 * root, and the root's tag is cleared. The dirty flags only record whether a pass is pending,
 * because executeBindings has no views to update.
 */
package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of fragment_onboarding_challenge_step: nothing to bind. */
public class FragmentOnboardingChallengeStepBindingImpl extends FragmentOnboardingChallengeStepBinding {
    /**
     * Starts at -1 so hasPendingBindings returns true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public FragmentOnboardingChallengeStepBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private FragmentOnboardingChallengeStepBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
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
            // Any nonzero value counts as pending, and 1 is the only value used here.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
