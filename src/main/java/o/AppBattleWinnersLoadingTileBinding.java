/*
 * Binds a loading skeleton made of a frame root, a container and eight copies of one skeleton
 * entry layout, plus a loading view handed to the base class. The binding holds no variables of
 * its own, and its single dirty flag only tracks whether a rebind is pending. Every invalidate,
 * pending check, lifecycle change and binding pass is forwarded to each of the eight included
 * bindings in the same fixed order. Construction maps the layout into an eleven-slot array, stores
 * the children, then calls invalidateAll so the first frame triggers a full pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class AppBattleWinnersLoadingTileBinding extends FragmentAppBattleWinnersLoadingTileBinding {
    /**
     * Records which included layouts sit inside which parent slot; the 11 here matches the slot
     * count later passed to mapBindings.
     */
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
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        // Slot 1, the container, holds eight includes of the same skeleton layout, placed in slots
        // 2 through 9 in the order listed.
        includedLayouts.setIncludes(1, new String[]{"element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton", "element_app_battle_entry_item_2_skeleton"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9}, new int[]{com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_skeleton});
        sViewsWithIds = new SparseIntArray();
        // Slot 10 is found by view ID rather than by layout tag and becomes the LoadingView passed
        // to the superclass.
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_winners_loading_tile_skeleton, 10);
    }

    public AppBattleWinnersLoadingTileBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 0 and 1 are the root and the container, and slots 2 to 9 are the included bindings.
     * Field names do not follow slot order: mItem8 reads slot 4 and mItem3 reads slot 9, so
     * changing the include order means updating these casts.
     */
    private AppBattleWinnersLoadingTileBinding(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (LoadingView) views[10]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) views[0];
        // Clears the tag on each view this binding claims once mapping is done.
        this.rootLayout.setTag(null);
        this.mContainer = (ItemsContainerLayout) views[1];
        this.mContainer.setTag(null);
        this.mItem1 = (AppBattleEntryItemSkeletonBinding) views[2];
        // Marks each included binding as contained by this one, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.mItem1);
        this.mItem2 = (AppBattleEntryItemSkeletonBinding) views[3];
        setContainedBinding(this.mItem2);
        this.mItem8 = (AppBattleEntryItemSkeletonBinding) views[4];
        setContainedBinding(this.mItem8);
        this.mItem4 = (AppBattleEntryItemSkeletonBinding) views[5];
        setContainedBinding(this.mItem4);
        this.mItem5 = (AppBattleEntryItemSkeletonBinding) views[6];
        setContainedBinding(this.mItem5);
        this.mItem6 = (AppBattleEntryItemSkeletonBinding) views[7];
        setContainedBinding(this.mItem6);
        this.mItem7 = (AppBattleEntryItemSkeletonBinding) views[8];
        setContainedBinding(this.mItem7);
        this.mItem3 = (AppBattleEntryItemSkeletonBinding) views[9];
        setContainedBinding(this.mItem3);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.mItem1.invalidateAll();
        this.mItem2.invalidateAll();
        this.mItem8.invalidateAll();
        this.mItem4.invalidateAll();
        this.mItem5.invalidateAll();
        this.mItem6.invalidateAll();
        this.mItem7.invalidateAll();
        this.mItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mItem1.hasPendingBindings() || this.mItem2.hasPendingBindings() || this.mItem8.hasPendingBindings() || this.mItem4.hasPendingBindings() || this.mItem5.hasPendingBindings() || this.mItem6.hasPendingBindings() || this.mItem7.hasPendingBindings() || this.mItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so all of them observe on the same lifecycle as this
        // binding.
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
        // No observable fields are registered here, so field notifications never mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag before the children run. executeBindingsOn then pushes each child's
        // pending work at once, in the same order invalidateAll used.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.mItem1);
        executeBindingsOn(this.mItem2);
        executeBindingsOn(this.mItem8);
        executeBindingsOn(this.mItem4);
        executeBindingsOn(this.mItem5);
        executeBindingsOn(this.mItem6);
        executeBindingsOn(this.mItem7);
        executeBindingsOn(this.mItem3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
