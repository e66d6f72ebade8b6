package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattlePlayerEntriesTileFragment;

/**
 * Flag bits: 1 contentVisible changed, 2 tileVisible changed, 4 fragment set, 8 full refresh. The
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

    /**
     * The third super argument, 2, matches the two field ids, 0 and 1, that the three-argument
     * method dispatches.
     */
    private AppBattlePlayerEntriesBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 2, (androidx.recyclerview.widget.RecyclerView) objArr[3],
                (StyledTextView) objArr[11], (PlaceholderLayout) objArr[1], (StyledTextView) objArr[10],
                (RowLayout) objArr[12]);
        this.placeholderView.setTag(null);
        this.contentView.setTag(null);
        this.mboundView0 = (ContainerLayout) objArr[0];
        this.mboundView0.setTag(null);
        // Field names do not follow slot indices. mboundView1 is slot 2, which holds the six
        // includes, and the skeletons sit in slots 4 to 9.
        this.mboundView1 = (RowLayout) objArr[2];
        this.mboundView1.setTag(null);
        this.mboundView10 = (EntrySkeletonBinding) objArr[4];
        write(this.mboundView10);
        this.mboundView2 = (EntrySkeletonBinding) objArr[5];
        write(this.mboundView2);
        this.mboundView3 = (EntrySkeletonBinding) objArr[6];
        write(this.mboundView3);
        this.mboundView4 = (EntrySkeletonBinding) objArr[7];
        write(this.mboundView4);
        this.mboundView5 = (EntrySkeletonBinding) objArr[8];
        write(this.mboundView5);
        this.mboundView6 = (EntrySkeletonBinding) objArr[9];
        write(this.mboundView6);
        setRootTag(view);
        // Must come after all six skeleton fields are assigned, because it calls into each of
        // them.
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.mboundView10.MediaBrowserCompatSearchResultReceiver();
        this.mboundView2.MediaBrowserCompatSearchResultReceiver();
        this.mboundView3.MediaBrowserCompatSearchResultReceiver();
        this.mboundView4.MediaBrowserCompatSearchResultReceiver();
        this.mboundView5.MediaBrowserCompatSearchResultReceiver();
        this.mboundView6.MediaBrowserCompatSearchResultReceiver();
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean MediaDescriptionCompat() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock and the skeletons outside it. A pending change in
        // any skeleton counts as pending here.
        if (this.mboundView10.MediaDescriptionCompat() || this.mboundView2.MediaDescriptionCompat() || this.mboundView3.MediaDescriptionCompat() || this.mboundView4.MediaDescriptionCompat() || this.mboundView5.MediaDescriptionCompat() || this.mboundView6.MediaDescriptionCompat()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(AppBattlePlayerEntriesTileFragment appBattlePlayerEntriesTileFragment) {
        this.fragment = appBattlePlayerEntriesTileFragment;
        synchronized (this) {
            // Bit 4 is in both mask 13 and mask 14, so a new fragment recomputes all three
            // visibilities.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(58);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void RemoteActionCompatParcelizer(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.RemoteActionCompatParcelizer(lifecycleOwner);
        this.mboundView10.RemoteActionCompatParcelizer(lifecycleOwner);
        this.mboundView2.RemoteActionCompatParcelizer(lifecycleOwner);
        this.mboundView3.RemoteActionCompatParcelizer(lifecycleOwner);
        this.mboundView4.RemoteActionCompatParcelizer(lifecycleOwner);
        this.mboundView5.RemoteActionCompatParcelizer(lifecycleOwner);
        this.mboundView6.RemoteActionCompatParcelizer(lifecycleOwner);
    }

    @Override
    public boolean RemoteActionCompatParcelizer(int i, Object obj, int i2) {
        // Ids 0 and 1 match the ids used when the flags are passed along in the refresh pass. Any
        // other id is ignored.
        if (i == 0) {
            return onContentVisibleChanged((ObservableFlag) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onTileVisibleChanged((ObservableFlag) obj, i2);
    }

    private boolean onContentVisibleChanged(ObservableFlag observableFlag, int i) {
        // Only change id 0 marks the flag dirty. Other ids return false and leave the flags
        // untouched.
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
    public void RemoteActionCompatParcelizer() {
        long j;
        int i = 0;
        int i2;
        int i3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppBattlePlayerEntriesTileFragment appBattlePlayerEntriesTileFragment = this.fragment;
        // Masks: 13 = 1|4|8 for content, 14 = 2|4|8 for the tile, 15 for either. For example, j =
        // 2 recomputes only the tile root.
        if ((15 & j) != 0) {
            int i4;
            if ((j & 13) != 0) {
                // A null fragment or null flag counts as false, which shows the placeholder and
                // hides the content.
                ObservableFlag contentVisible = appBattlePlayerEntriesTileFragment != null ? appBattlePlayerEntriesTileFragment.getContentVisible() : null;
                RemoteActionCompatParcelizer(0, contentVisible);
                boolean z2;
                if (contentVisible != null) {
                    z2 = contentVisible.get();
                } else {
                    z2 = false;
                }
                if ((j & 13) != 0) {
                    j |= z2 ? 640 : 320;
                }
                // 0 shows and 8 hides, so content and placeholder always get opposite
                // visibilities.
                i3 = z2 ? 0 : 8;
                i4 = z2 ? 8 : 0;
            } else {
                i3 = 0;
                i4 = 0;
            }
            if ((j & 14) != 0) {
                ObservableFlag tileVisible;
                if (appBattlePlayerEntriesTileFragment != null) {
                    tileVisible = appBattlePlayerEntriesTileFragment.getTileVisible();
                } else {
                    tileVisible = null;
                }
                RemoteActionCompatParcelizer(1, tileVisible);
                boolean z3;
                if (tileVisible != null) {
                    z3 = tileVisible.get();
                } else {
                    z3 = false;
                }
                if ((j & 14) != 0) {
                    j |= z3 ? 32 : 16;
                }
                if (!z3) {
                    i = 8;
                }
            }
            // From here, i holds the placeholder visibility and i2 holds the tile root visibility.
            i2 = i;
            i = i4;
        } else {
            i2 = 0;
            i3 = 0;
        }
        if ((j & 13) != 0) {
            this.placeholderView.setVisibility(i);
            this.contentView.setVisibility(i3);
        }
        if ((j & 14) != 0) {
            this.mboundView0.setVisibility(i2);
        }
        // The skeletons are passed to read on every pass, whatever bits were set.
        read(this.mboundView10);
        read(this.mboundView2);
        read(this.mboundView3);
        read(this.mboundView4);
        read(this.mboundView5);
        read(this.mboundView6);
    }

    static {
        int[] iArr = new int[]{4, 5, 6, 7, 8, 9};
        int[] iArr2 = new int[]{com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_no_player_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_no_player_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_no_player_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_no_player_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_no_player_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_no_player_skeleton};
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[]{"element_app_battle_entry_item_2_no_player_skeleton", "element_app_battle_entry_item_2_no_player_skeleton", "element_app_battle_entry_item_2_no_player_skeleton", "element_app_battle_entry_item_2_no_player_skeleton", "element_app_battle_entry_item_2_no_player_skeleton", "element_app_battle_entry_item_2_no_player_skeleton"}, iArr, iArr2);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_player_entries_title, 10);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_player_entries_message, 11);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_winners_leaderboard_titles, 12);
    }
}
