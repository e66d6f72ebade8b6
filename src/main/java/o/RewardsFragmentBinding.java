/*
 * Data binding for a rewards screen whose root is a ScrollView. It sets up seven views and two
 * Boolean variables, empty and error. Each variable shows or hides one state view. Setters record
 * what changed as bits in dirtyFlags under the instance lock and ask for a rebind. executeBindings
 * takes and clears those bits and then updates only the views they affect.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public class RewardsFragmentBinding extends RewardsFragmentBindingBase {


    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Each mapped id is placed at a fixed slot (3 to 6) of the views array that the
        // constructor reads; slots 0 to 2 hold the root and the two tagged state views.
        VIEW_IDS.put(com.brisania.rewarded_play.R.id.fragment_reward_top_container, 3);
        VIEW_IDS.put(com.brisania.rewarded_play.R.id.fragment_reward_empty_view, 4);
        VIEW_IDS.put(com.brisania.rewarded_play.R.id.fragment_rewards_tile_container, 5);
        VIEW_IDS.put(com.brisania.rewarded_play.R.id.fragment_rewards_list_container, 6);
    }

    private final ScrollView scrollView;

    private long dirtyFlags;

    public RewardsFragmentBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(
                        bindingComponent,
                        root,
                        7,
                        INCLUDES,
                        VIEW_IDS
                )
        );
    }

    private RewardsFragmentBinding(BindingComponent bindingComponent, View root, Object[] views) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.fragment.app.FragmentContainerView) views[2],
                (StatusLayout) views[1],
                (ButtonView) views[4],
                (TopContainerLayout) views[3],
                (androidx.fragment.app.FragmentContainerView) views[6],
                (androidx.fragment.app.FragmentContainerView) views[5]
        );
        // All bits are set during construction, until invalidateAll below narrows them to 4, which
        // marks both views for refresh.
        dirtyFlags = -1L;
        // Clearing the binding tags stops these views from being matched again as binding targets.
        emptyStateView.setTag(null);
        errorStateView.setTag(null);
        scrollView = (ScrollView) views[0];
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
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
    public void setEmpty(Boolean isEmpty) {
        emptyState = isEmpty;
        synchronized (this) {
            // Bit 0x1 marks a change to the empty variable; 167 is the property id that
            // setVariable also uses for it.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public void setError(Boolean isError) {
        errorState = isError;
        synchronized (this) {
            // Bit 0x2 marks a change to the error variable, under property id 72.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter that runs during the
            // update schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isEmpty = emptyState;
        int errorViewVisibility = 0;
        int emptyViewVisibility = 0;
        Boolean isError = errorState;


        // Mask 0x5 matches either an empty change (0x1) or a full invalidation (0x4). For example,
        // after setEmpty(true) only, the flags are 0x1: the empty view becomes VISIBLE and the
        // error view is left alone.
        long viewVisibilities = (dirtyFlags & 0x5L);
        if (viewVisibilities != 0) {

            // safeUnbox turns a null Boolean into false, so an unset variable hides its view with
            // GONE.
            boolean empty = ViewDataBinding.safeUnbox(isEmpty);
            if (viewVisibilities != 0) {
                dirtyFlags |= empty ? 0x40L : 0x20L;
            }
            emptyViewVisibility = (empty) ? View.VISIBLE : View.GONE;
        }

        // Mask 0x6 matches either an error change (0x2) or a full invalidation (0x4).
        long errorVisibilities = (dirtyFlags & 0x6L);
        if (errorVisibilities != 0) {
            boolean error = ViewDataBinding.safeUnbox(isError);
            if (errorVisibilities != 0) {
                dirtyFlags |= error ? 0x10L : 0x8L;
            }
            errorViewVisibility = (error) ? View.VISIBLE : View.GONE;
        }


        if ((dirtyFlags & 0x5L) != 0) {
            emptyStateView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            errorStateView.setVisibility(errorViewVisibility);
        }

    }

    @Override
    public boolean onFieldChange(int localVariableId, Object variable, int type) {
        // No observable fields are bound, so field changes never call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, and a value that is not a Boolean fails the cast.
        if (167 == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (72 == variableId) {
            setError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
