package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the rewards part's row bindings share: each setter marks the binding dirty and asks for a
 * rebind, and executeBindings hands the values to the views (bindViews). They bind no observable
 * fields and take no variables by id.
 */
public abstract class RewardsRowBinding extends ViewDataBinding implements BindingClickListener.Listener {
    private long mDirtyFlags = -1;

    protected RewardsRowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** Puts the values set so far on the views. */
    protected abstract void bindViews();

    protected void dirty() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        dirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        bindViews();
    }
}
