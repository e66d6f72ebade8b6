/*
 * Binds a trial bonus layout in which a content root holds a title and a message. No variables are
 * bound, so executeBindings only clears the dirty flag, which invalidateAll set to 1.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import o.BindingComponent;
import o.ContentLayout;
import o.LabelView;

public class TrialBonusBindingImpl extends TrialBonusBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the title slot 1 and the message slot 2, and the constructor reads the views from
     * those slots. Slot 0 is the root content layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ContentLayout mContent;

    static {
        sViewsWithIds.put(R.id.trial_bonus_title, 1);
        sViewsWithIds.put(R.id.trial_bonus_message, 2);
    }

    public TrialBonusBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TrialBonusBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        // The message view (slot 2) is passed before the title (slot 1), following the order the
        // superclass takes.
        super(bindingComponent, view, 0, (LabelView) objArr[2], (HeadingView) objArr[1]);
        this.mContent = (ContentLayout) objArr[0];
        this.mContent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing else needs binding, so clearing the flag is enough to make
            // hasPendingBindings return false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
