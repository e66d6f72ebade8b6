package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_daily_points_history: the list of daily points, its empty text, the progress bar and the header. No variables are bound.
 */
public class FragmentDailyPointsHistoryBindingImpl extends FragmentDailyPointsHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1;
    private final android.widget.FrameLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.daily_points_list, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.daily_points_empty_text, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.daily_points_progress, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.daily_points_header, 4);
    }

    public FragmentDailyPointsHistoryBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, sparseIntArray));
    }

    private FragmentDailyPointsHistoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (androidx.recyclerview.widget.RecyclerView) objArr[1], (LabelTextView) objArr[2], (android.widget.ProgressBar) objArr[3], (PointsHistoryHeader) objArr[4]);
        this.root = (android.widget.FrameLayout) objArr[0];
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
