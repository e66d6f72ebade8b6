package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the dialog bindings written from their dialogs (the layouts whose binding no file holds):
 * such a layout binds no variables and observes nothing; the subclass looks its views up.
 */
public abstract class PlainLayoutBinding extends ViewDataBinding {

    protected PlainLayoutBinding(View root) {
        super(null, root, 0);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
