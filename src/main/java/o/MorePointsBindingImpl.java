/*
 * Keeps two views of the more-points layout in step with two observable flags taken from the bound
 * fragment. setFragment and the flag listeners only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later swaps those bits out under the lock, reads the flags and sets visibility.
 * Bit 1 marks the isLocked flag changed, bit 2 the isAvailable flag, bit 4 a new fragment and bit
 * 8 a full invalidate. Mask 13 therefore drives the nested-scroll view and mask 14 the container.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.rooms.apps.MorePointsFragment;
import com.brisania.rewarded_play.R;

public class MorePointsBindingImpl extends MorePointsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 have no entry here and are found
     * by mapBindings through their layout tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 8.
     */
    private long mDirtyFlags = -1;
    private final ContainerLayout morePointsRoot;

    public MorePointsBindingImpl(BindingComponent bindingComponent, View root) {
        // Seven slots cover the root, the two tagged views and the four id-mapped views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MorePointsBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two observable registrations that executeBindings fills
        // at slots 0 and 1.
        super(bindingComponent, root, 2, (FragmentContainerView) bindings[2], (ContainerLayout) bindings[1], (DotIndicator) bindings[5], (NestedScrollContainer) bindings[3], (ViewPager2) bindings[4], (FragmentContainerView) bindings[6]);
        this.appBattleTileNestedScroll.setTag(null);
        this.appBattleTileContainer.setTag(null);
        this.morePointsRoot = (ContainerLayout) bindings[0];
        this.morePointsRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits fold into bit 8, which every mask in
            // executeBindings includes.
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

    @Override // o.MorePointsBinding
    public void setFragment(MorePointsFragment fragment) {
        // The field is written before the dirty bit is set, and the views change only on the later
        // rebind, not inside this call.
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Slot 0 holds the fragment's isLocked flag and slot 1 its isAvailable flag, as
            // registered in executeBindings; any other slot reports no change.
            return onChangeFragmentHourlyPrize((ObservableFlag) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeFragmentBattleVisible((ObservableFlag) object, fieldId);
    }

    private boolean onChangeFragmentHourlyPrize(ObservableFlag hourlyPrize, int fieldId) {
        // Only field id 0 marks bit 1; other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFragmentBattleVisible(ObservableFlag battleVisible, int fieldId) {
        // Works like the slot-0 handler but sets bit 2, which feeds only the container's
        // visibility.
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
        ObservableFlag fragmentHourlyPrize;
        boolean fragmentHourlyPrizeGet;
        int fragmentHourlyPrizeViewVISIBLEViewGONE;
        int fragmentBattleVisibleViewVISIBLEViewGONE = 0;
        synchronized (this) {
            // Bits are read and cleared in one locked step, so a flag change that lands during the
            // bind sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MorePointsFragment fragment = this.fragment;
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (fragment != null) {
                    fragmentHourlyPrize = fragment.isLocked();
                } else {
                    fragmentHourlyPrize = null;
                }
                // Registering again on each pass moves the listener to the current fragment's
                // flag, or drops it when the fragment is null.
                updateRegistration(0, fragmentHourlyPrize);
                if (fragmentHourlyPrize != null) {
                    fragmentHourlyPrizeGet = fragmentHourlyPrize.get();
                } else {
                    fragmentHourlyPrizeGet = false;
                }
                if ((dirtyFlags & 13) != 0) {
                    if (fragmentHourlyPrizeGet) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // Example: a true flag gives VISIBLE, while false or no fragment gives GONE.
                fragmentHourlyPrizeViewVISIBLEViewGONE = fragmentHourlyPrizeGet ? View.VISIBLE : View.GONE;
            } else {
                // Only bit 2 is set in this case, so this value is never applied, because the
                // nested-scroll update below checks the same mask 13.
                fragmentHourlyPrizeViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 14) != 0) {
                // A null fragment passes null to updateRegistration, which clears slot 1, and the
                // flag value falls back to false.
                ObservableFlag fragmentBattleVisible = fragment != null ? fragment.isAvailable() : null;
                updateRegistration(1, fragmentBattleVisible);
                boolean fragmentBattleVisibleGet = fragmentBattleVisible != null ? fragmentBattleVisible.get() : false;
                if ((dirtyFlags & 14) != 0) {
                    if (fragmentBattleVisibleGet) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // The value starts at 0 (VISIBLE), and only a false or missing flag turns it to
                // GONE.
                if (!fragmentBattleVisibleGet) {
                    fragmentBattleVisibleViewVISIBLEViewGONE = View.GONE;
                }
            }
        } else {
            // No relevant bits are set, so neither view is touched below.
            fragmentHourlyPrizeViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 13) != 0) {
            this.appBattleTileNestedScroll.setVisibility(fragmentHourlyPrizeViewVISIBLEViewGONE);
        }
        if ((14 & dirtyFlags) != 0) {
            this.appBattleTileContainer.setVisibility(fragmentBattleVisibleViewVISIBLEViewGONE);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.more_points_app_battle_tile_nested_scroll, 3);
        sparseIntArray.put(R.id.more_points_app_battle_tile_view_pager, 4);
        sparseIntArray.put(R.id.more_points_app_battle_tile_indicator, 5);
        sparseIntArray.put(R.id.more_points_hourly_prize_tile, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 58 is the only one accepted; any other id returns false and is ignored.
        if (58 == variableId) {
            setFragment((MorePointsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
