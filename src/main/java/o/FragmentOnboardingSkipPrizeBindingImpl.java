/*
 * Binds the skip-prize onboarding layout, which has no variables or observed values. The
 * constructor maps six views, passes five of them to the base class, keeps the root, and schedules
 * one rebind, and each rebind only clears the dirty flag. hasPendingBindings therefore reports
 * true from construction until that first executeBindings runs.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public class FragmentOnboardingSkipPrizeBindingImpl extends FragmentOnboardingSkipPrizeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and these five ids take slots 1 to 5, so mapBindings sizes its array at
     * 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ContainerLayout rootView;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.tickAnim, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.titleSkipPrize, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.textView3, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.nextBtn, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.nextProgressBar, 5);
    }

    public FragmentOnboardingSkipPrizeBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingSkipPrizeBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        // 0 observable slots are declared, and onFieldChange accordingly always returns false.
        super(bindingComponent, view, 0, (com.google.android.material.button.MaterialButton) objArr[4], (ProgressBar) objArr[5], (LabelView) objArr[3], (AnimationHolder) objArr[1], (LabelView) objArr[2]);
        this.rootView = (ContainerLayout) objArr[0];
        this.rootView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since executeBindings has no view updates to choose among.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
