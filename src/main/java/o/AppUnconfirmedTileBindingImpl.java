/*
 * Maps app_unconfirmed_tile's three views by id and hands them to its base. It keeps only the
 * dirty flag that data binding's rebind cycle reads. With no variable or observed field,
 * executeBindings has nothing to write.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds app_unconfirmed_tile: the layout binds no value; its screen fills the views itself. Written from the screen.
 */
public class AppUnconfirmedTileBindingImpl extends AppUnconfirmedTileBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps ids to slots in the array that mapBindings fills. The body, action and secondary views
     * go to 1, 2 and 3, and the private constructor casts them in that order.
     */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.app_unconfirmed_body, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.app_unconfirmed_action, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.app_unconfirmed_secondary, 3);
    }

    public AppUnconfirmedTileBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the slot count: slot 0 for the root view and one for each mapped id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sparseIntArray));
    }

    private AppUnconfirmedTileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (Button) objArr[2], (Button) objArr[3]);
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
