/*
 * Data-binding class for the reward rush tile layout: it places the mapped views into the
 * superclass and loads the tile fragment's banner image URL into headerBadge. A change arrives
 * either through setRewardRushTile (variable id 58) or through the observed URL holder (local
 * field 0), and each one sets a bit in mDirtyFlags. executeBindings reads and clears those bits
 * under the lock. It then re-registers the observer on the current holder and reloads the image.
 * Every read and write of mDirtyFlags is synchronized on this.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.RewardRushTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.content.res.AppCompatResources;
import o.BindingComponent;
import o.IconImageView;
import o.ImageBindings;
import o.LabelTextView;
import o.ValueHolder;

public class RewardRushTileBindingImpl extends o.DailyPointsHistoryFragment {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // 1: image url value, 2: tile fragment, 4: full rebind
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the array that mapBindings fills, and the constructor reads
        // views back from these indexes, for example index 7 as the MaterialButton. Indexes 0 and
        // 1 are not listed here, yet the constructor still reads them, with index 0 as the root
        // view.
        sViewsWithIds.put(R.id.reward_rush_not_registered_tile_card, 2);
        sViewsWithIds.put(R.id.introducing_reward_rush_tile, 3);
        sViewsWithIds.put(R.id.reward_rush_title_tile, 4);
        sViewsWithIds.put(R.id.appCompatTextView10, 5);
        sViewsWithIds.put(R.id.appCompatTextView11, 6);
        sViewsWithIds.put(R.id.more_details_button_reward_rush_tile, 7);
        sViewsWithIds.put(R.id.reward_rush_registered_tile_card, 8);
        sViewsWithIds.put(R.id.tick_icon_rr_tile, 9);
    }

    public RewardRushTileBindingImpl(BindingComponent bindingComponent, View view) {
        // The count 10 sizes the bindings array to hold indexes 0 through 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private RewardRushTileBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (LabelTextView) bindings[5], (LabelTextView) bindings[6], (IconImageView) bindings[1], (LabelTextView) bindings[3], (MaterialButton) bindings[7], (TileCardView) bindings[2], (TileCardView) bindings[8], (ViewabilityTracker) bindings[0], (LabelTextView) bindings[4], (IconImageView) bindings[9]);
        // -1 sets every bit, so all bindings count as pending until invalidateAll narrows the
        // flags to 4.
        this.mDirtyFlags = -1;
        headerBadge.setTag(null);
        statusView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 4, which executeBindings treats like the
            // other bits through mask 7.
            this.mDirtyFlags = 4;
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
    public void setRewardRushTile(RewardRushTileFragment rewardRushTileFragment) {
        this.rewardRushTile = rewardRushTileFragment;
        synchronized (this) {
            // Bit 2 records the fragment change, and notifyPropertyChanged uses id 58, the same id
            // that setVariable accepts.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        // Local field 0 is the URL holder registered in executeBindings; any other id is not
        // observed and reports no change.
        switch (id) {
            case 0:
                return setDependencies((ValueHolder) object, fieldId);
            default:
                return false;
        }
    }

    private boolean setDependencies(ValueHolder<String> observable, int fieldId) {
        // Only field 0 of the holder marks bit 1; any other fieldId returns false and marks
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ValueHolder<String> imageUrlHolder;
        String imageUrl = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and resetting the flags inside the lock means a change that arrives during
            // binding sets fresh bits for a later pass instead of being cleared.
            this.mDirtyFlags = 0;
        }
        RewardRushTileFragment rewardRushTileFragment = this.rewardRushTile;
        // Mask 7 covers bits 1, 2 and 4, so a holder value change, a new fragment or a full rebind
        // each re-read the holder. For example, after setRewardRushTile the flags are 2, and 2 & 7
        // = 2, so the URL is fetched.
        if ((7 & dirtyFlags) != 0) {
            if (rewardRushTileFragment != null) {
                imageUrlHolder = rewardRushTileFragment.getBannerUrl();
            } else {
                imageUrlHolder = null;
            }
            // Registering the current holder, or null when there is no fragment or holder, moves
            // observation to it so later value changes reach onFieldChange.
            updateRegistration(0, imageUrlHolder);
            if (imageUrlHolder != null) {
                imageUrl = imageUrlHolder.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // imageUrl stays null when the fragment or holder is null, and loadImage is still
            // called with the loading-animation drawable.
            ImageBindings.loadImage(this.headerBadge, imageUrl, AppCompatResources.getDrawable(this.headerBadge.getContext(), R.drawable.loadin_anim), null, 0, null, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 58 returns false to report that the variable was not handled.
        if (58 == variableId) {
            setRewardRushTile((RewardRushTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
