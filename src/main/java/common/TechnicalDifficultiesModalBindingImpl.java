/*
 * Data binding for the technical difficulties modal, with no variables and no observed fields. The
 * constructor maps six views by id into the base class's fields, and executeBindings only clears
 * the dirty flag. Everything the modal shows is set by its caller through those fields.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * dialog_technical_difficulties_modal's binding: no variables; the modal sets the logo, the message,
 * the indicator's visibility and the buttons' listeners itself. Written from the modal.
 */
public class TechnicalDifficultiesModalBindingImpl extends TechnicalDifficultiesModalBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Slots 1 to 6 follow the order of the base constructor's view parameters; slot 0 is the
        // root, whose tag the constructor clears.
        sparseIntArray.put(com.brisania.rewarded_play.R.id.technical_difficulties_modal_logo, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.technical_difficulties_modal_message, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.technical_difficulties_modal_loading, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.technical_difficulties_modal_close, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.technical_difficulties_modal_retry, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.technical_difficulties_modal_support, 6);
    }

    public TechnicalDifficultiesModalBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, sparseIntArray));
    }

    private TechnicalDifficultiesModalBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The local field count is 0 because nothing is observed, and onFieldChange accordingly
        // returns false.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2], (View) objArr[3], (View) objArr[4], (View) objArr[5], (View) objArr[6]);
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
            // Set to 1 so that hasPendingBindings reports true until the next executeBindings
            // resets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, because the layout declares none that this binding handles.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a rebind only clears the pending state.
            this.dirtyFlags = 0;
        }
    }
}
