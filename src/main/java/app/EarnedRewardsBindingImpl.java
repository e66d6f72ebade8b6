/*
 * Binds an earned-rewards screen: a button's text, plus a Boolean that chooses between a list and
 * an empty-state panel. Each setter stores its value, sets a dirty bit under the object's lock and
 * requests a rebind. executeBindings later takes a snapshot of the bits, clears them and pushes
 * only the changed values into the views.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.BindingComponent;

public class EarnedRewardsBindingImpl extends EarnedRewardsBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    private final AppView emptyStateContainer;
    private final AppView rootContainer;
    // Dirty bits: 1 = button text, 2 = empty flag, 4 = full rebind.
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brisania.rewarded_play.R.id.earned_rewards_empty_magnifying_glass, 4);
    }

    public EarnedRewardsBindingImpl(BindingComponent dataBindingComponent, View root) {
        // mapBindings fills a five-slot array, and the slots become the root container (0), list
        // (1), empty-state container (2), button (3) and image (4).
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private EarnedRewardsBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppImageView) bindings[4], (AppButton) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        emptyStateButton.setTag(null);
        rootContainer = (AppView) bindings[0];
        rootContainer.setTag(null);
        emptyStateContainer = (AppView) bindings[2];
        emptyStateContainer.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with 4, so the first executeBindings pass writes the button
        // text and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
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
    public void setButtonText(CharSequence charSequence) {
        this.buttonText = charSequence;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(Boolean bool) {
        this.isEmpty = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs during the
            // pass sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence charSequence = this.buttonText;
        Boolean bool = this.isEmpty;
        int emptyStateVisibility = 0;
        int listVisibility = 0;
        // Mask 6 matches an isEmpty change or a full rebind, and mask 5 below matches a
        // button-text change or a full rebind.
        if ((dirtyFlags & 6) != 0) {
            // A null isEmpty unboxes to false, so the list shows and the empty state is hidden;
            // setIsEmpty(true) gives list GONE and empty state VISIBLE (0).
            boolean empty = ViewDataBinding.safeUnbox(bool);
            if ((dirtyFlags & 6) != 0) {
                if (empty) {
                    dirtyFlags = dirtyFlags | 16 | 64;
                } else {
                    dirtyFlags = dirtyFlags | 8 | 32;
                }
            }
            // isEmpty true hides the list and shows the empty state.
            listVisibility = empty ? View.GONE : View.VISIBLE;
            if (!empty) {
                emptyStateVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.emptyStateButton, charSequence);
        }
        if ((dirtyFlags & 6) != 0) {
            this.emptyStateContainer.setVisibility(emptyStateVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 53 and 137 are the same ids the setters pass to notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException.
        if (53 == variableId) {
            setButtonText((CharSequence) variable);
        }
        else if (137 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
