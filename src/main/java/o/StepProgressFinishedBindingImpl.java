/*
 * Applies the step_progress_finished variables: the title goes into a label, and stepVisible shows
 * or hides the badge. Each setter stores its value, sets a dirtyFlags bit (0x1 title, 0x2
 * stepVisible; invalidateAll uses 0x4), notifies its id and requests a rebind. executeBindings
 * then takes and clears the bits and updates only the views whose bits are set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;

public class StepProgressFinishedBindingImpl extends StepProgressFinishedBinding {

    @NonNull
    private final LabelView stepLabel;

    @NonNull
    private final ContainerView stepIcon;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long dirtyFlags = -1L;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the circle container and the circle are found by id, in slots 3 and 4; slots 0 to 2
        // are not listed here.
        viewIdMap.put(R.id.step_progress_step_circle_container, 3);
        viewIdMap.put(R.id.step_progress_step_circle, 4);
    }

    public StepProgressFinishedBindingImpl(BindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private StepProgressFinishedBindingImpl(BindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Zero local fields are declared, so no observable is registered and onFieldChange has
        // nothing to track.
        super(bindingComponent, view, 0
                , (StepView) bindings[4], (ContainerView) bindings[3], (StepView) bindings[1]);
        this.stepIcon = (ContainerView) bindings[0];
        this.stepIcon.setTag(null);
        this.stepLabel = (LabelView) bindings[2];
        this.stepLabel.setTag(null);
        this.stepBadge.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setStepVisible(@Nullable Boolean stepVisible) {
        this.stepVisible = stepVisible;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a value set during binding trigger a later
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        Boolean stepVisible = this.stepVisible;
        int stepBadgeVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 6) != 0) {

            // A null stepVisible unboxes to false, so the badge is hidden with GONE rather than
            // INVISIBLE.
            boolean booleanUnboxstepVisible = ViewDataBinding.safeUnbox(stepVisible);
            if ((dirtyFlags & 6) != 0) {
                if (booleanUnboxstepVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            stepBadgeVISIBLEViewVISIBLE = booleanUnboxstepVisible ? View.VISIBLE : View.GONE;
        }
        // Mask 5 means title or full invalidation; after setTitle alone the flags are 0x1, and 1 &
        // 5 = 1 while 1 & 6 = 0, so badge visibility is left alone.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.stepLabel, title);
        }
        if ((dirtyFlags & 6) != 0) {
            this.stepBadge.setVisibility(stepBadgeVISIBLEViewVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match those the setters notify; an unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (92 == variableId) {
            setTitle((String) variable);
        }
        else if (150 == variableId) {
            setStepVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
