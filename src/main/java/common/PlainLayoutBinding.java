package common;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the dialog bindings written from their dialogs (the layouts whose binding no file holds):
 * the subclass looks its views up; where the layout binds a dialog's observables, it observes them
 * through bindObserved and fills its views in bindValues.
 */
public abstract class PlainLayoutBinding extends ViewDataBinding {

    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindValues();
        }
    };

    protected PlainLayoutBinding(View root) {
        super(null, root, 0);
    }

    // Fills the views now and again whenever one of the observables changes.
    protected void bindObserved(Observable... observables) {
        for (Observable observable : observables) {
            observable.addOnPropertyChangedCallback(rebind);
        }
        bindValues();
    }

    protected void bindValues() {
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
