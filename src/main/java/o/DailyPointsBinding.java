/*
 * Data binding for a layout with a container root, a RecyclerView, a text view, an image view and
 * a progress bar. The constructor maps five view slots from the view tree, passes slots 1 to 4 to
 * the superclass and keeps slot 0 as the root layout. The layout has no variables or observed
 * fields, so executeBindings only clears the dirty flag that invalidateAll set. hasPendingBindings
 * reports whether that flag is still nonzero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import app.StyledImageView;

public class DailyPointsBinding extends AbstractDailyPointsBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slot indices 1 to 4 in the array that mapBindings returns. Slot 0 is not
     * listed, and the constructor reads it as a ContainerLayout.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final ContainerLayout rootLayout;

    public DailyPointsBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private DailyPointsBinding(BindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, 0, (androidx.recyclerview.widget.RecyclerView) boundViews[1], (StyledTextView) boundViews[2], (ProgressBar) boundViews[4], (StyledImageView) boundViews[3]);
        // Starts with every bit set, so the binding counts as pending. invalidateAll below then
        // narrows the flags to 1 until executeBindings clears them.
        this.dirtyFlags = -1L;
        ContainerLayout containerLayout = (ContainerLayout) boundViews[0];
        this.rootLayout = containerLayout;
        containerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brisania.rewarded_play.R.id.dailyPointsRV, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.noDailyPointsTV, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.starIcon1IV, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.progressBar5, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
