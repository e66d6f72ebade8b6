/*
 * Binds a tile layout made of a title, a message, a live-tiles list and a container for
 * top-earning player entries to view fields held by AppBattleBattlesTileBinding. No expression
 * reads a variable or an observable, so the dirty flags only record whether a pass is pending, and
 * executeBindings just clears them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattleBattlesTileFragment;

public class AppBattleBattlesBinding extends AppBattleBattlesTileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so these
     * four ids plus the root make the five slots requested below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final TileLayout mboundView0;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.battles_title, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.battles_message, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.battles_live_tiles, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.battles_live_tiles_top_earning_player_entries, 4);
    }

    public AppBattleBattlesBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AppBattleBattlesBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        // Array slots 3, 4, 2 and 1 are cast in the order the base constructor takes its view
        // parameters, not in slot order.
        super(bindingComponent, view, 0, (androidx.recyclerview.widget.RecyclerView) objArr[3],
                (androidx.fragment.app.FragmentContainerView) objArr[4], (StyledTextView) objArr[2],
                (StyledTextView) objArr[1]);
        mboundView0 = (TileLayout) objArr[0];
        // Clears the tag the binder used to find the root view; setRootTag then stores this
        // binding on it.
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public void setFragment(AppBattleBattlesTileFragment appBattleBattlesTileFragment) {
        // Only stores the fragment: no flag is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.fragment = appBattleBattlesTileFragment;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
