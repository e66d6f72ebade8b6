/*
 * Makes the staging environment layout a binding with no variables and no expressions. The public
 * constructor maps the six switches by id into slots 1 to 6, the private one passes them up and
 * tags the root, and each binding pass only resets the dirty state.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No observed fields and no variables, so a rebind never has any view to update.
 */
public class StagingEnvironmentBindingImpl extends StagingEnvironmentBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * All bits are set at first; the constructor's invalidateAll sets this to 1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.primary_api_switch, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.engage_switch, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.events_switch, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.surveys_switch, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.messaging_switch, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.platform_api_switch, 6);
    }

    public StagingEnvironmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 slots: the root in slot 0 plus the six ids above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, sparseIntArray));
    }

    private StagingEnvironmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (Switch) objArr[1], (Switch) objArr[2], (Switch) objArr[3], (Switch) objArr[4], (Switch) objArr[5], (Switch) objArr[6]);
        this.root = (LinearLayout) objArr[0];
        // Clears the root's tag, then setRootTag tags the passed view with this binding.
        this.root.setTag(null);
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
            // One bit is enough, since the only states are dirty and clean.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can mark the binding dirty.
        return false;
    }

    /** There is nothing to bind, so executing only clears the dirty state. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound here, and returning false tells the caller the id was not taken.
        return false;
    }
}
