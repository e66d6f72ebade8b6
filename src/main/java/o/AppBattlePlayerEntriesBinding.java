/*
 * Binds a player-entries tile whose root, list and placeholder switch visibility from two
 * observable flags read from the attached fragment. setFragment, or setVariable with id 58, stores
 * the fragment, marks it dirty and requests a rebind. executeBindings then reads refreshing and
 * playersVisible, re-registers them as slots 0 and 1, and applies the visibilities. Later changes
 * to those flags come back through onFieldChange and set their own bit. Invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to six included skeleton bindings so
 * they stay in step with this one.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattlePlayerEntriesTileFragment;
import app.AppBattlePlayerEntriesTileBinding;

/**
 * Flag bits: 1 the fragment's refreshing changed, 2 its playersVisible changed, 4 fragment set, 8 full refresh. The
 * initial -1 and the reset value 8 both force a full pass.
 */
public class AppBattlePlayerEntriesBinding extends AppBattlePlayerEntriesTileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final RowLayout mboundView1;
    private final ContainerLayout mboundView0;
    private final EntrySkeletonBinding mboundView10;
    private final EntrySkeletonBinding mboundView2;
    private final EntrySkeletonBinding mboundView3;
    private final EntrySkeletonBinding mboundView4;
    private final EntrySkeletonBinding mboundView5;
    private final EntrySkeletonBinding mboundView6;

    public AppBattlePlayerEntriesBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private AppBattlePlayerEntriesBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 3, 11, 1, 10 and 12 are cast in the base constructor's parameter order: list,
        // message, placeholder, title and leaderboard title row.
        super(bindingComponent, view, 2, (androidx.recyclerview.widget.RecyclerView) objArr[3],
                (StyledTextView) objArr[11], (PlaceholderLayout) objArr[1], (StyledTextView) objArr[10],
                (RowLayout) objArr[12]);
        this.recyclerView.setTag(null);
        this.playerEntries.setTag(null);
        this.mboundView0 = (ContainerLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RowLayout) objArr[2];
        this.mboundView1.setTag(null);
        // Slots 4 to 9 hold the six included skeleton rows; setContainedBinding links each child
        // to this binding as its parent.
        this.mboundView10 = (EntrySkeletonBinding) objArr[4];
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (EntrySkeletonBinding) objArr[5];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (EntrySkeletonBinding) objArr[6];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (EntrySkeletonBinding) objArr[7];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (EntrySkeletonBinding) objArr[8];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (EntrySkeletonBinding) objArr[9];
        setContainedBinding(this.mboundView6);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside masks 13, 14 and 15, so a full pass re-reads both flags and
            // applies every visibility.
            this.mDirtyFlags = 8;
        }
        this.mboundView10.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        this.mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only this binding's flags; the six children are checked after it is
        // released, each under its own lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView10.hasPendingBindings() || this.mboundView2.hasPendingBindings() || this.mboundView3.hasPendingBindings() || this.mboundView4.hasPendingBindings() || this.mboundView5.hasPendingBindings() || this.mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(AppBattlePlayerEntriesTileFragment appBattlePlayerEntriesTileFragment) {
        this.fragment = appBattlePlayerEntriesTileFragment;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Uses the same id 58 that setVariable accepts, so listeners on this binding hear about
        // the fragment change.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the refreshing flag and slot 1 the playersVisible flag, as registered in
        // executeBindings; any other slot is ignored.
        if (i == 0) {
            return onContentVisibleChanged((ObservableFlag) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onTileVisibleChanged((ObservableFlag) obj, i2);
    }

    private boolean onContentVisibleChanged(ObservableFlag observableFlag, int i) {
        // A property id of 0 means the whole observable changed; returning true tells the
        // framework to schedule a rebind.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onTileVisibleChanged(ObservableFlag observableFlag, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        int i = 0;
        int i2;
        int i3;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits and gets another pass rather than being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppBattlePlayerEntriesTileFragment appBattlePlayerEntriesTileFragment = this.fragment;
        // With none of the four bits set, no flag is read; the zero visibilities left behind are
        // never applied, because checks 13 and 14 below also fail.
        if ((15 & j) != 0) {
            int i4;
            // 13 is the refreshing bit 1 plus fragment bit 4 and full bit 8.
            if ((j & 13) != 0) {
                // A null fragment or null flag counts as false, which shows the list and hides
                // the skeleton rows (shown while refreshing).
                ObservableFlag contentVisible = appBattlePlayerEntriesTileFragment != null ? appBattlePlayerEntriesTileFragment.getRefreshing() : null;
                // Re-registering on every pass moves the slot 0 listener to whatever flag the
                // current fragment returns; passing null drops the listener.
                updateRegistration(0, contentVisible);
                boolean z2;
                if (contentVisible != null) {
                    z2 = contentVisible.get();
                } else {
                    z2 = false;
                }
                if ((j & 13) != 0) {
                    // These extra bits go only into the local copy j; mDirtyFlags is left
                    // untouched.
                    j |= z2 ? 640 : 320;
                }
                i3 = z2 ? View.VISIBLE : View.GONE;
                i4 = z2 ? View.GONE : View.VISIBLE;
            } else {
                i3 = 0;
                i4 = 0;
            }
            // 14 is the playersVisible bit 2 plus bits 4 and 8; example with refreshing true and
            // playersVisible false: the list gets GONE, the placeholder VISIBLE and the root GONE.
            if ((j & 14) != 0) {
                ObservableFlag tileVisible;
                if (appBattlePlayerEntriesTileFragment != null) {
                    tileVisible = appBattlePlayerEntriesTileFragment.getPlayersVisible();
                } else {
                    tileVisible = null;
                }
                updateRegistration(1, tileVisible);
                boolean z3;
                if (tileVisible != null) {
                    z3 = tileVisible.get();
                } else {
                    z3 = false;
                }
                if ((j & 14) != 0) {
                    j |= z3 ? 32 : 16;
                }
                // i starts at 0, which equals View.VISIBLE, so only a false flag needs an explicit
                // value.
                if (!z3) {
                    i = View.GONE;
                }
            }
            // i is reused: its playersVisible result moves to i2, then i takes the list
            // visibility.
            i2 = i;
            i = i4;
        } else {
            i2 = 0;
            i3 = 0;
        }
        if ((j & 13) != 0) {
            this.recyclerView.setVisibility(i);
            this.playerEntries.setVisibility(i3);
        }
        if ((j & 14) != 0) {
            this.mboundView0.setVisibility(i2);
        }
        // The children run on every pass, even when none of this binding's bits were set; each one
        // applies only its own pending changes.
        executeBindingsOn(this.mboundView10);
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView5);
        executeBindingsOn(this.mboundView6);
    }

    static {
        // Six copies of the same skeleton layout are included in the row view at slot 2 and fill
        // slots 4 to 9; the count of 13 covers slots 0 to 12.
        int[] iArr = new int[]{4, 5, 6, 7, 8, 9};
        int[] iArr2 = new int[]{com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_no_player_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_no_player_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_no_player_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_no_player_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_no_player_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_no_player_skeleton};
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[]{"element_app_battle_entry_item_2_no_player_skeleton", "element_app_battle_entry_item_2_no_player_skeleton", "element_app_battle_entry_item_2_no_player_skeleton", "element_app_battle_entry_item_2_no_player_skeleton", "element_app_battle_entry_item_2_no_player_skeleton", "element_app_battle_entry_item_2_no_player_skeleton"}, iArr, iArr2);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_player_entries_title, 10);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_player_entries_message, 11);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_winners_leaderboard_titles, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the fragment unchanged and returns false, telling the caller this
        // layout has no such variable.
        if (58 == variableId) {
            setFragment((AppBattlePlayerEntriesTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
