/*
 * Binds the boost_expiration_warning layout to its countdown, body text and dismiss, view and done
 * buttons, and tracks whether a pass is pending, with no values to bind. The public constructor
 * has mapBindings collect the views into a six-slot array by the static id table, and the private
 * constructor casts slots 1 to 5 to the base class's typed fields. dirtyFlags starts at -1, is set
 * to 1 by invalidateAll and cleared by executeBindings, always under the instance lock, so
 * hasPendingBindings is true until the first pass.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds boost_expiration_warning: the layout binds no value; its dialog fills the views itself.
 * Written from the dialog.
 */
public class BoostExpirationWarningBindingImpl extends BoostExpirationWarningBinding {
    /**
     * With no included layouts, the id table alone locates the views.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // The slot numbers must line up with the casts in the private constructor; slot 1 must
        // hold a BoostCountdownView or that cast fails.
        sparseIntArray.put(com.brisania.rewarded_play.R.id.boost_expiration_countdown, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.boost_expiration_body, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.boost_expiration_dismiss_button, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.boost_expiration_view_button, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.boost_expiration_done_button, 5);
    }

    public BoostExpirationWarningBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root at 0 plus the five ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, sparseIntArray));
    }

    private BoostExpirationWarningBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (BoostCountdownView) objArr[1], (TextView) objArr[2], (Button) objArr[3], (Button) objArr[4], (Button) objArr[5]);
        ((View) objArr[0]).setTag(null);
        // Lets the binding be looked up from its root view.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
