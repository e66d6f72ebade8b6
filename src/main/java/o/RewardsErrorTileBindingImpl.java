/*
 * Wires two click sources of the error tile to the bound listener objects. The constructor creates
 * two BindingClickListener instances with source ids 1 and 2, and the first executeBindings after
 * invalidateAll attaches them. Later clicks come back through onBindingClick, which looks up the
 * current ErrorListener or RewardsCallback and calls it. The setters only record the new object
 * and mark a bit, because the attached click handlers read the fields each time.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class RewardsErrorTileBindingImpl extends RewardsErrorTileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final View.OnClickListener errorClickListener;
    private final ContainerLayout errorTileLayout;
    private final View.OnClickListener havingTroubleClickListener;

    public RewardsErrorTileBindingImpl(BindingComponent bindingComponent, View root) {
        // Five slots hold the root at 0, the button at 1 and the title at 2 (neither has an id
        // entry), and body and having-trouble at 3 and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RewardsErrorTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LabelView) bindings[3], (MaterialButton) bindings[1], (LabelView) bindings[2], (LabelView) bindings[4]);
        this.errorButton.setTag(null);
        this.errorTitle.setTag(null);
        this.errorTileLayout = (ContainerLayout) bindings[0];
        this.errorTileLayout.setTag(null);
        setRootTag(root);
        // Source id 1 routes to the error listener and id 2 to the rewards callback in
        // onBindingClick.
        this.errorClickListener = new BindingClickListener(this, 1);
        this.havingTroubleClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // o.RewardsErrorTileBinding
    public void setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
        synchronized (this) {
            // Bit 1 is set, but executeBindings acts only on bit 4, so this call changes no views;
            // the new listener is picked up on the next click.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // o.RewardsErrorTileBinding
    public void setRewardsCallback(RewardsCallback callback) {
        this.rewardsCallback = callback;
        synchronized (this) {
            // Bit 2 likewise leaves the views alone; the callback is read when the second click
            // source fires.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ErrorListener listener = this.errorListener;
        RewardsCallback callback = this.rewardsCallback;
        // flag 4 is only set by invalidateAll, so the click listeners are attached once
        if ((dirtyFlags & 4) != 0) {
            ClickBindings.setOnClick(this.errorButton, this.errorClickListener);
            // The second listener is attached to errorTitle, so taps on that view reach
            // onHavingTroubleClicked.
            ClickBindings.setOnClick(this.errorTitle, this.havingTroubleClickListener);
        }
    }

    @Override // o.BindingClickListener.Listener
    public final void onBindingClick(int sourceId, View view) {
        // Ids other than 1 and 2 are ignored, and a null listener or callback makes the click do
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                RewardsCallback callback = this.rewardsCallback;
                if (callback != null) {
                    callback.onHavingTroubleClicked();
                }
            }
        } else {
            ErrorListener listener = this.errorListener;
            if (listener != null) {
                listener.onErrorButtonClicked();
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.earned_rewards_error_body, 3);
        sparseIntArray.put(R.id.earned_rewards_error_having_trouble, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 25 and 204 map to the two setters; any other id returns false.
        if (25 == variableId) {
            setErrorListener((ErrorListener) variable);
        }
        else if (204 == variableId) {
            setRewardsCallback((RewardsCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
