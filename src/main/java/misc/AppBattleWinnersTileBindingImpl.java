/*
 * Shows or hides four views of a tile from two observable flags on the bound fragment. The
 * fragment's empty flag decides whether offsetView or container is shown. Its loading flag decides
 * whether shortcut or recyclerView is shown. setFragment and the flag listeners in onFieldChange
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits, re-registers the listeners on the current fragment's flags, and applies visibility only to
 * the view pairs whose bits are set.
 */
package misc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattleWinnersTileFragment;
import app.AppTextView;
import o.BindingComponent;
import o.ObservableFlag;
import o.TileRootLayout;

public class AppBattleWinnersTileBindingImpl extends app.FragmentAppBattleWinnersTileBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two resource ids to binding slots 5 and 6 so mapBindings can place those views in its
     * array.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final TileRootLayout mIncludeBinding;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_winners_title, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_winners_message, 6);
    }

    public AppBattleWinnersTileBindingImpl(BindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 7-slot array, and the private constructor casts
        // each slot by index, so slot order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AppBattleWinnersTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, which are slots 0 and 1 in
        // onFieldChange. Slots 1, 4, 2, 6, 3 and 5 fill the base class's view fields in its
        // argument order.
        super(bindingComponent, root, 2, (app.ShortcutView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4], (app.OffsetView) bindings[2], (app.ShortcutView) bindings[6], (androidx.fragment.app.FragmentContainerView) bindings[3], (app.ShortcutView) bindings[5]);
        // All bits set until invalidateAll narrows the value to the full-refresh bit just below.
        this.mDirtyFlags = -1;
        this.shortcut.setTag(null);
        this.recyclerView.setTag(null);
        this.offsetView.setTag(null);
        this.container.setTag(null);
        this.mIncludeBinding = (TileRootLayout) bindings[0];
        this.mIncludeBinding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both masks, 13 and 14, so the next executeBindings recomputes and
            // sets all four visibilities.
            this.mDirtyFlags = 8;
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
    public void setFragment(AppBattleWinnersTileFragment AppBattleWinnersTileFragment) {
        // Stored before the dirty bit is set, so the pass that sees bit 4 reads the new fragment.
        this.fragment = AppBattleWinnersTileFragment;
        synchronized (this) {
            // Bit 4 is in both masks, so a new fragment re-registers both flags and refreshes all
            // four views.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragmentLoaded((ObservableFlag) object, fieldId);
            case 1:
                return onChangeLoading((ObservableFlag) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFragmentLoaded(ObservableFlag fragmentLoaded, int fieldId) {
        // Only a change reported under field id 0 marks the binding dirty. Other ids return false,
        // so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoading(ObservableFlag loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean fragmentLoaded = false;
        int fragmentLoadedGONE = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a flag change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int loadingGONE = 0;
        boolean isLoading = false;
        int loadingVISIBLE = 0;
        int visibility = 0;
        AppBattleWinnersTileFragment AppBattleWinnersTileFragment = this.fragment;
        // dirty bits: 1 = fragmentLoaded, 2 = loading, 4 = fragment, 8 = invalidate all
        if ((dirtyFlags & 15) != 0) {
            ObservableFlag observable;
            long updatedFlags;
            // 13 is 1|4|8: an empty-flag change, a new fragment, or a full refresh.
            long fragmentLoadedDirty = 13 & dirtyFlags;
            if (fragmentLoadedDirty != 0) {
                if (AppBattleWinnersTileFragment != null) {
                    observable = AppBattleWinnersTileFragment.getEmptyFlag();
                } else {
                    observable = null;
                }
                // Moves the slot 0 listener onto the current fragment's flag, or drops it when
                // there is no fragment. With no fragment the flag stays false, so offsetView shows
                // and container hides.
                updateRegistration(0, observable);
                if (observable != null) {
                    fragmentLoaded = observable.get();
                }
                if (fragmentLoadedDirty != 0) {
                    // The bits added here lie outside masks 13 and 14, so they do not change which
                    // views are written below.
                    if (fragmentLoaded) {
                        updatedFlags = dirtyFlags | 32 | 128;
                    } else {
                        updatedFlags = dirtyFlags | 16 | 64;
                    }
                    dirtyFlags = updatedFlags;
                }
                // The placeholder and the container always get opposite visibility.
                fragmentLoadedGONE = fragmentLoaded ? View.GONE : View.VISIBLE;
                visibility = fragmentLoaded ? View.VISIBLE : View.GONE;
            }
            // 14 is 2|4|8: a loading-flag change, a new fragment, or a full refresh.
            if ((14 & dirtyFlags) != 0) {
                if (AppBattleWinnersTileFragment != null) {
                    observable = AppBattleWinnersTileFragment.getLoadingFlag();
                } else {
                    observable = null;
                }
                updateRegistration(1, observable);
                if (observable != null) {
                    isLoading = observable.get();
                }
                if ((14 & dirtyFlags) != 0) {
                    if (isLoading) {
                        updatedFlags = dirtyFlags | 512 | 2048;
                    } else {
                        updatedFlags = dirtyFlags | 256 | 1024;
                    }
                    dirtyFlags = updatedFlags;
                }
                // With loading true, shortcut becomes VISIBLE and recyclerView GONE. With loading
                // false or no fragment, the reverse.
                loadingGONE = isLoading ? View.GONE : View.VISIBLE;
                loadingVISIBLE = isLoading ? View.VISIBLE : View.GONE;
            }
        }
        // A loading-only change sets bit 2, and 2 & 13 is 0, so offsetView and container keep
        // their current visibility.
        if ((dirtyFlags & 14) != 0) {
            this.shortcut.setVisibility(loadingVISIBLE);
            this.recyclerView.setVisibility(loadingGONE);
        }
        if ((dirtyFlags & 13) != 0) {
            this.offsetView.setVisibility(fragmentLoadedGONE);
            this.container.setVisibility(visibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the only variable id accepted. Any other id returns false so the caller knows it
        // was not applied.
        if (58 == variableId) {
            setFragment((AppBattleWinnersTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
