package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_activity_group_dev_panel: the user, admin and host rows of the developer panel and its XP label. No variables are bound.
 */
public class FragmentActivityGroupDevPanelBinding extends common.FragmentActivityGroupDevPanelBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1;
    private final android.widget.LinearLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.dvUser, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.dvAdmin, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.dvHost, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.dvXP, 4);
    }

    public FragmentActivityGroupDevPanelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, sparseIntArray));
    }

    private FragmentActivityGroupDevPanelBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (common.DevPanelItem) objArr[1], (common.DevPanelItem) objArr[2], (common.DevPanelItem) objArr[3], (LabelView) objArr[4]);
        this.root = (android.widget.LinearLayout) objArr[0];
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
}
