/*
 * Wraps the inflated fragment_recent_points_history layout and hands its five views out as public
 * fields. The public constructor lets mapBindings fill a six-slot array, with the root frame in
 * slot 0 and the views from the id map in slots 1 to 5, and the private constructor casts each
 * slot to its field. No variable or observable is bound, so the dirty flag only records whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_recent_points_history: the points total, the list of recent points, the
 * empty text and image, and the progress bar that RecentPointsHistoryFragment fills. No variables
 * are bound.
 */
public class FragmentRecentPointsHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    public final TextView pointsText;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final View emptyView;
    public final ProgressBar progressBar;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long dirtyFlags = -1;
    private final FrameLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.recent_points_text, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.recent_points_list, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.recent_points_empty_text, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.recent_points_empty_view, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.recent_points_progress, 5);
    }

    public FragmentRecentPointsHistoryBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots are the root plus the five mapped ids, the highest index being 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, sparseIntArray));
    }

    private FragmentRecentPointsHistoryBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, view, 0);
        this.pointsText = (TextView) objArr[1];
        this.recyclerView = (RecyclerView) objArr[2];
        this.emptyText = (TextView) objArr[3];
        this.emptyView = (View) objArr[4];
        this.progressBar = (ProgressBar) objArr[5];
        this.root = (FrameLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);
        // Construction ends with a pending rebind, so the next frame runs executeBindings and
        // clears the flag.
        invalidateAll();
    }

    public static FragmentRecentPointsHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecentPointsHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding created for this layout id is this class; any other
        // binding type throws ClassCastException.
        return (FragmentRecentPointsHistoryBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_recent_points_history, root, attachToRoot, component);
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
        // No variable id is accepted, so every call stores nothing and reports false.
        return false;
    }
}
