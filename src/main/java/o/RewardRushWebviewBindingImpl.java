/*
 * Concrete binding for the reward-rush web view layout; it pulls the five views out of the
 * hierarchy and binds nothing to them. The dirty-flag lifecycle still runs: invalidateAll sets bit
 * 1, a rebind is requested, and executeBindings simply clears the bits so that hasPendingBindings
 * turns false.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public class RewardRushWebviewBindingImpl extends RewardRushWebviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ContainerLayout rootLayout;

    public RewardRushWebviewBindingImpl(BindingComponent bindingComponent, View root) {
        // Five slots hold the root at 0 and the four id-mapped views at 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RewardRushWebviewBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable is ever registered, which is also why
        // onFieldChange reports no change.
        super(bindingComponent, root, 0, (IconButtonView) bindings[1], (LabelView) bindings[2], (WebView) bindings[4], (LoadingPlaceholderLayout) bindings[3]);
        this.rootLayout = (ContainerLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is ever used, so this just marks the binding pending until the next
            // executeBindings.
            this.mDirtyFlags = 1;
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

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // nothing is bound in this layout, only the dirty state is cleared
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backToAppButton, 1);
        sparseIntArray.put(R.id.backToAppTextView, 2);
        sparseIntArray.put(R.id.shimmerRewardRushLayout, 3);
        sparseIntArray.put(R.id.rewardRushWebView, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
