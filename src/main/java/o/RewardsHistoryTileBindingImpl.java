/*
 * Binds the rewards-history tile to its fragment. The title text follows the fragment's message
 * observable, the authorized observable switches between the history list and the button, and a
 * tap on the button asks the fragment to show its authorization dialog. setFragment and observable
 * changes only set bits in mDirtyFlags, and executeBindings swaps them out and applies them. Bit 1
 * marks the message changed, bit 2 the authorized value, bit 4 a new fragment and bit 8 a full
 * invalidate. Mask 13 drives the title, mask 14 the visibility pair, and bit 8 alone the click
 * handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.RewardHistoryTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class RewardsHistoryTileBindingImpl extends RewardsHistoryTileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final View.OnClickListener giftClickListener;
    private final ContainerLayout rootLayout;

    public RewardsHistoryTileBindingImpl(BindingComponent bindingComponent, View root) {
        // Seven slots: index 0 is the root, slots 4 to 6 come from the id entries in
        // sViewsWithIds, and mapBindings finds the rest without an id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RewardsHistoryTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables registered at slots 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2, (MaterialButton) bindings[2], (RecyclerView) bindings[6], (ContainerLayout) bindings[3], (LabelView) bindings[1], (GiftIconView) bindings[4], (LabelView) bindings[5]);
        this.button.setTag(null);
        this.rootLayout = (ContainerLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardsHistoryList.setTag(null);
        this.rewardsHistoryTitle.setTag(null);
        setRootTag(root);
        // This is the only click source, so onBindingClick does not check its id.
        this.giftClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside every mask checked in executeBindings, so the first pass sets the
            // title, the visibility and the click handler together.
            this.mDirtyFlags = 8;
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

    @Override // o.RewardsHistoryTileBinding
    public void setFragment(RewardHistoryTileFragment fragment) {
        this.rewardHistoryTileFragment = fragment;
        synchronized (this) {
            // The fragment field is written before the bit is set, and the views update only on
            // the later rebind.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Slot 0 carries the message observable and slot 1 the authorized observable; other
            // slots report no change.
            return onChangeFragmentTitle((ObservableValue) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeFragmentAvailable((ObservableValue) object, fieldId);
    }

    private boolean onChangeFragmentTitle(ObservableValue<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFragmentAvailable(ObservableValue<Boolean> available, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        ObservableValue<String> fragmentTitle;
        int fragmentAvailableViewVISIBLEViewGONE;
        int fragmentAvailableViewGONEViewVISIBLE = 0;
        ObservableValue<Boolean> fragmentAvailable;
        String fragmentTitleGet = null;
        synchronized (this) {
            // Bits are read and cleared in one locked step, so a change that arrives mid-bind
            // marks bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RewardHistoryTileFragment fragment = this.rewardHistoryTileFragment;
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (fragment != null) {
                    fragmentTitle = fragment.getMessage();
                } else {
                    fragmentTitle = null;
                }
                // Registration follows the current fragment's observable; with a null fragment the
                // slot is cleared and the title becomes null.
                updateRegistration(0, fragmentTitle);
                if (fragmentTitle != null) {
                    fragmentTitleGet = fragmentTitle.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (fragment != null) {
                    fragmentAvailable = fragment.getAuthorized();
                } else {
                    fragmentAvailable = null;
                }
                updateRegistration(1, fragmentAvailable);
                // safeUnbox turns a missing or null Boolean into false.
                boolean fragmentAvailableGet = ViewDataBinding.safeUnbox(fragmentAvailable != null ? fragmentAvailable.get() : null);
                if ((dirtyFlags & 14) != 0) {
                    if (fragmentAvailableGet) {
                        dirtyFlags |= 160;
                    } else {
                        dirtyFlags |= 80;
                    }
                }
                // the list is shown when available, the button otherwise
                fragmentAvailableViewVISIBLEViewGONE = fragmentAvailableGet ? View.VISIBLE : View.GONE;
                // Example: authorized true gives list VISIBLE and button GONE, while false, null
                // or no fragment gives list GONE and button VISIBLE, the 0 it started with.
                if (fragmentAvailableGet) {
                    fragmentAvailableViewGONEViewVISIBLE = View.GONE;
                }
            } else {
                // Only bit 1 is set in this case, so this value is not used, because the
                // visibility update checks the same mask 14.
                fragmentAvailableViewVISIBLEViewGONE = 0;
            }
        } else {
            fragmentAvailableViewVISIBLEViewGONE = 0;
        }
        if ((8 & dirtyFlags) != 0) {
            // Bit 8 comes only from invalidateAll, so the handler is attached on the first pass
            // and is not set again when the fragment changes.
            ClickBindings.setOnClick(this.button, this.giftClickListener);
        }
        if ((14 & dirtyFlags) != 0) {
            this.button.setVisibility(fragmentAvailableViewGONEViewVISIBLE);
            this.rewardsHistoryList.setVisibility(fragmentAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.rewardsHistoryTitle, fragmentTitleGet);
        }
    }

    @Override // o.BindingClickListener.Listener
    public final void onBindingClick(int sourceId, View view) {
        // The fragment is read at click time, and a click with no fragment bound does nothing.
        RewardHistoryTileFragment fragment = this.rewardHistoryTileFragment;
        if (fragment != null) {
            fragment.showAuthorizationDialog();
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rewards_history_tile_gift, 4);
        sparseIntArray.put(R.id.rewards_history_tile_title, 5);
        sparseIntArray.put(R.id.rewards_history_list, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; other ids return false.
        if (58 == variableId) {
            setFragment((RewardHistoryTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
