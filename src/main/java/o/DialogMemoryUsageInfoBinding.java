/*
 * Holds the three views of dialog_memory_usage_info, found in one pass by mapBindings through the
 * id-to-slot map. It binds nothing itself; its dirty flag only records whether the pending pass
 * has run.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_memory_usage_info: the used/total line, the percentage and its progress bar,
 * which MemoryUsageInfoDialog fills on start. No variables are bound.
 */
public class DialogMemoryUsageInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    public final TextView memoryTotalTextView;
    public final TextView memoryPercUsedValue;
    public final ProgressBar memoryPercUsedProgress;
    private long dirtyFlags = -1;
    private final LinearLayout root;

    static {
        // Slots 1 to 3 fill the array of 4 that the constructor asks mapBindings for; a larger
        // slot would not fit in it.
        sparseIntArray.put(com.brisania.rewarded_play.R.id.memory_total_text_view, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.memory_perc_used_value, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.memory_perc_used_progress, 3);
    }

    public DialogMemoryUsageInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, sparseIntArray));
    }

    private DialogMemoryUsageInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.memoryTotalTextView = (TextView) objArr[1];
        this.memoryPercUsedValue = (TextView) objArr[2];
        this.memoryPercUsedProgress = (ProgressBar) objArr[3];
        // The root comes from slot 0. Its layout tag has already been read by mapBindings and is
        // cleared, and setRootTag then ties the view to this binding.
        this.root = (LinearLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a pass, so hasPendingBindings reports true until
        // executeBindings has run once.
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
        // No variables exist, so every id is refused with false.
        return false;
    }
}
