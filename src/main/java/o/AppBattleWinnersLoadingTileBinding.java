package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Loading skeleton for the app battle winners tile. It has eight included skeleton item bindings
 * inside one container and has no variables or observed fields.
 */
public class AppBattleWinnersLoadingTileBinding extends AppBattleWinnersLoadingTileBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout rootLayout;
    private final ItemsContainerLayout mContainer;
    private final AppBattleEntryItemSkeletonBinding mItem1;
    private final AppBattleEntryItemSkeletonBinding mItem2;
    private final AppBattleEntryItemSkeletonBinding mItem8;
    private final AppBattleEntryItemSkeletonBinding mItem4;
    private final AppBattleEntryItemSkeletonBinding mItem5;
    private final AppBattleEntryItemSkeletonBinding mItem6;
    private final AppBattleEntryItemSkeletonBinding mItem7;
    private final AppBattleEntryItemSkeletonBinding mItem3;

    static {
        // The 11 must equal the views array size: root, container, eight includes and the skeleton
        // view at index 10.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        // The layout names, view indexes and layout ids are parallel arrays. They must keep the
        // same length and order, because entry k becomes views[indexes[k]] inside views[1].
        includedLayouts.setIncludes(1, new String[]{"element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9}, new int[]{com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_winners_loading_tile_skeleton, 10);
    }

    public AppBattleWinnersLoadingTileBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private AppBattleWinnersLoadingTileBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, view, 0, (LoadingSkeletonView) views[10]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        this.mContainer = (ItemsContainerLayout) views[1];
        this.mContainer.setTag(null);
        // The field names do not follow the index order: mItem8 holds views[4] and mItem3 holds
        // views[9]. Go by index, not by name.
        this.mItem1 = (AppBattleEntryItemSkeletonBinding) views[2];
        write(this.mItem1);
        this.mItem2 = (AppBattleEntryItemSkeletonBinding) views[3];
        write(this.mItem2);
        this.mItem8 = (AppBattleEntryItemSkeletonBinding) views[4];
        write(this.mItem8);
        this.mItem4 = (AppBattleEntryItemSkeletonBinding) views[5];
        write(this.mItem4);
        this.mItem5 = (AppBattleEntryItemSkeletonBinding) views[6];
        write(this.mItem5);
        this.mItem6 = (AppBattleEntryItemSkeletonBinding) views[7];
        write(this.mItem6);
        this.mItem7 = (AppBattleEntryItemSkeletonBinding) views[8];
        write(this.mItem7);
        this.mItem3 = (AppBattleEntryItemSkeletonBinding) views[9];
        write(this.mItem3);
        write(view);
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses. Each child then receives the same call, so
            // the included items are marked as well.
            this.mDirtyFlags = 1L;
        }
        this.mItem1.MediaBrowserCompatSearchResultReceiver();
        this.mItem2.MediaBrowserCompatSearchResultReceiver();
        this.mItem8.MediaBrowserCompatSearchResultReceiver();
        this.mItem4.MediaBrowserCompatSearchResultReceiver();
        this.mItem5.MediaBrowserCompatSearchResultReceiver();
        this.mItem6.MediaBrowserCompatSearchResultReceiver();
        this.mItem7.MediaBrowserCompatSearchResultReceiver();
        this.mItem3.MediaBrowserCompatSearchResultReceiver();
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean MediaDescriptionCompat() {
        synchronized (this) {
            // Only this binding's own flag is read under the lock. The children are queried after
            // it is released, and any one with pending changes makes this return true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mItem1.MediaDescriptionCompat() || this.mItem2.MediaDescriptionCompat() || this.mItem8.MediaDescriptionCompat() || this.mItem4.MediaDescriptionCompat() || this.mItem5.MediaDescriptionCompat() || this.mItem6.MediaDescriptionCompat() || this.mItem7.MediaDescriptionCompat() || this.mItem3.MediaDescriptionCompat()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding must get the same owner. Adding or removing a child means
        // changing this method and the three that visit all children.
        super.setLifecycleOwner(lifecycleOwner);
        this.mItem1.setLifecycleOwner(lifecycleOwner);
        this.mItem2.setLifecycleOwner(lifecycleOwner);
        this.mItem8.setLifecycleOwner(lifecycleOwner);
        this.mItem4.setLifecycleOwner(lifecycleOwner);
        this.mItem5.setLifecycleOwner(lifecycleOwner);
        this.mItem6.setLifecycleOwner(lifecycleOwner);
        this.mItem7.setLifecycleOwner(lifecycleOwner);
        this.mItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        synchronized (this) {
            // This level has nothing of its own to bind. It clears its flag and calls read on each
            // child, in the same order used elsewhere.
            this.mDirtyFlags = 0L;
        }
        read(this.mItem1);
        read(this.mItem2);
        read(this.mItem8);
        read(this.mItem4);
        read(this.mItem5);
        read(this.mItem6);
        read(this.mItem7);
        read(this.mItem3);
    }
}
