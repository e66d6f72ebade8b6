/*
 * Maps the notice layout's three tagged views to the binding's body text and two buttons, and
 * otherwise binds nothing. dirtyFlags starts at -1. invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings only clears it, so hasPendingBindings reports true from construction
 * until the first executeBindings runs.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * dialog_point_change_notice's binding: no variables; the modal sets the body text and the
 * buttons' listeners itself. Written from the modal.
 */
public class PointChangeNoticeModalBindingImpl extends PointChangeNoticeModalBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the array is sized 4.
     */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.point_change_notice_body, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.point_change_notice_dismiss, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.point_change_notice_confirm, 3);
    }

    public PointChangeNoticeModalBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sparseIntArray));
    }

    private PointChangeNoticeModalBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // With no observable fields, the local field count is 0; the casts assume the layout's
        // views in slots 1 to 3 have these types.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (View) objArr[2], (View) objArr[3]);
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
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
