package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the bindings whose views are found by id and which bind no variables: nothing is
 * ever pending or rebound.
 */
public abstract class ViewLookupBinding extends ViewDataBinding {
    protected ViewLookupBinding(@NonNull View root) {
        super(null, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
