/*
 * Data-binding class for one step of a step progress view: it binds a label string into a text
 * view and an enabled flag into the visibility of secondaryHolder. Each setter stores its value in
 * the superclass field, sets its dirty bit, notifies its property id and requests a rebind, and
 * setVariable routes ids 92 and 150 to these setters. executeBindings takes and clears the flags
 * under the lock and updates only the views whose inputs changed. onFieldChange always returns
 * false, so no observable field triggers a rebind.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;
import app.BindingImageView;
import o.BindingComponent;
import o.ContainerLayout;
import o.BindingLayout;
import o.RecentPointsHistoryFragment;
import o.LabelTextView;

public class StepProgressStepBindingImpl extends RecentPointsHistoryFragment {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // 1: label text, 2: enabled flag, 4: full rebind
    private long mDirtyFlags;
    private final ContainerLayout mIconView;
    private final LabelTextView mLabelView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 and 4 are filled by mapBindings. Indexes 0 to 2 are not listed here, yet the
        // constructor reads the root from 0 and the label from 2, and passes index 1 to the
        // superclass.
        sViewsWithIds.put(R.id.step_progress_step_circle_container, 3);
        sViewsWithIds.put(R.id.step_progress_step_circle, 4);
    }

    public StepProgressStepBindingImpl(BindingComponent bindingComponent, View view) {
        // The count 5 sizes the bindings array to hold indexes 0 through 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private StepProgressStepBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (BindingImageView) bindings[4], (BindingLayout) bindings[3], (BindingImageView) bindings[1]);
        // -1 marks every binding pending until invalidateAll narrows the flags to 4.
        this.mDirtyFlags = -1;
        this.mIconView = (ContainerLayout) bindings[0];
        this.mIconView.setTag(null);
        this.mLabelView = (LabelTextView) bindings[2];
        this.mLabelView.setTag(null);
        this.secondaryHolder.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks 5 and 6, so a full rebind refreshes both the text and the
            // visibility.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int mLabelViewVISIBLEGONE = 0;
        boolean enabledFlagBoolean = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String labelText2 = this.labelText;
        Boolean enabledFlag = this.enabledFlag;
        if ((dirtyFlags & 6) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides secondaryHolder.
            enabledFlagBoolean = ViewDataBinding.safeUnbox(enabledFlag);
        }
        if ((dirtyFlags & 6) != 0) {
            dirtyFlags |= enabledFlagBoolean ? 16 : 8;
        }
        // Example: flags of 2 with enabledFlag true give VISIBLE; flags of 1 alone skip this block
        // and leave the visibility as it was.
        if ((dirtyFlags & 6) != 0) {
            // The value is applied to secondaryHolder, not to the label.
            int i2 = enabledFlagBoolean ? View.VISIBLE : View.GONE;
            mLabelViewVISIBLEGONE = i2;
        }
        // Mask 5 is bits 1 and 4, so label changes and full rebinds reset the text while a
        // flag-only change (bit 2) leaves it untouched.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mLabelView, labelText2);
        }
        if ((dirtyFlags & 6) != 0) {
            this.secondaryHolder.setVisibility(mLabelViewVISIBLEGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so every field change is reported as
        // unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 92 and 150 match those the setters notify; any other id returns false.
        if (92 == variableId) {
            setLabelText((String) variable);
        }
        else if (150 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
