/*
 * Data-binding implementation for the follow-steps tile. It records which inputs changed in a
 * dirty-flag bitmask. Setting the fragment, or a change reported through onFieldChange, sets a bit
 * and requests a rebind. executeBindings() takes and clears the mask under the lock, reads the
 * fragment's completion flag and image URL, and updates only the views whose inputs are dirty.
 * Observables are registered by slot, 0 for the flag and 1 for the URL, which is how onFieldChange
 * tells them apart.
 */
package internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.FollowStepsTileFragment;
import com.brisania.rewarded_play.R;
import androidx.appcompat.content.res.AppCompatResources;
import o.BindingComponent;
import o.ButtonView;
import o.ContainerLayout;
import o.ImageBindings;
import o.ObservableFlag;
import o.ObservableValue;
import o.TileImageView;
import o.TileTextView;

public class FollowStepsTileBindingImpl extends FollowStepsTileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps untagged layout ids to their slots in the array that mapBindings fills. Slots 0 to 4
     * hold the tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    // Bit 1: show-button flag, bit 2: image url, bit 4: fragment, bit 8: full rebind.
    private long mDirtyFlags;

    private final ContainerLayout noButtonLayout;
    private final ButtonView buttonView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.follow_steps_tile_list, 5);
        sViewsWithIds.put(R.id.follow_steps_tile_smile_icon, 6);
        sViewsWithIds.put(R.id.follow_steps_tile_step_5_text, 7);
        sViewsWithIds.put(R.id.follow_steps_tile_redeem_button, 8);
        sViewsWithIds.put(R.id.follow_steps_tile_step_5_image_highlighted, 9);
        sViewsWithIds.put(R.id.follow_steps_tile_step_5_text_highlighted, 10);
        sViewsWithIds.put(R.id.follow_steps_tile_icon, 11);
        sViewsWithIds.put(R.id.follow_steps_tile_title, 12);
    }

    public FollowStepsTileBindingImpl(BindingComponent bindingComponent, View view) {
        // 13 is the size of that view array, one slot for each index 0 through 12 used below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private FollowStepsTileBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable fields this binding watches, matching registration
        // slots 0 and 1 in executeBindings().
        super(bindingComponent, view, 2,
                (ContainerLayout) objArr[0],
                (TileImageView) objArr[11],
                (androidx.recyclerview.widget.RecyclerView) objArr[5],
                (ContainerLayout) objArr[8],
                (TileImageView) objArr[6],
                (TileImageView) objArr[4],
                (TileImageView) objArr[2],
                (TileImageView) objArr[9],
                (TileTextView) objArr[7],
                (TileTextView) objArr[10],
                (TileTextView) objArr[12]);
        // Sets every bit at first; invalidateAll() at the end replaces the mask with the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        this.tileLayout.setTag(null);
        this.giftImage.setTag(null);
        this.loadingGiftImage.setTag(null);
        ContainerLayout layout = (ContainerLayout) objArr[1];
        this.noButtonLayout = layout;
        layout.setTag(null);
        ButtonView button = (ButtonView) objArr[3];
        this.buttonView = button;
        button.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough: executeBindings() tests masks 13, 14 and 15, each of which
            // contains 8, so every branch runs.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(FollowStepsTileFragment tileFragment) {
        // The field is written outside the lock and only the dirty bit is set under it. 58 is the
        // same variable id that setVariable() accepts.
        this.fragment = tileFragment;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot from updateRegistration(); i2 is the property id, and only 0
        // marks dirty, so any other id returns false without a rebind.
        if (i == 0) {
            return markChildDirty((ObservableFlag) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return markDependenciesDirty((ObservableValue<String>) obj, i2);
    }

    private boolean markChildDirty(ObservableFlag observableFlag, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean markDependenciesDirty(ObservableValue<String> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        String str;
        int i2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FollowStepsTileFragment followStepsTileFragment = this.fragment;
        String str2 = null;
        // 15 covers every input bit, so with no dirty bits nothing is read; the default values are
        // only used under the same masks below.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                ObservableFlag showButton = null;
                if (followStepsTileFragment != null) {
                    showButton = followStepsTileFragment.getCompletionEnabled();
                }
                // Moves the slot-0 listener onto the flag object the current fragment supplies, so
                // later changes to it reach onFieldChange.
                updateRegistration(0, showButton);
                boolean z = showButton != null && showButton.get();
                if ((j & 13) != 0) {
                    j |= z ? 160L : 80L;
                }
                // Exactly one of the two views shows. A null fragment or flag hides the button.
                i = z ? View.VISIBLE : View.GONE;
                i2 = z ? View.GONE : View.VISIBLE;
            } else {
                i = 0;
                i2 = 0;
            }
            if ((j & 14) != 0) {
                // With no fragment, or no URL observable, str stays null, and both image views are
                // loaded with a null URL.
                ObservableValue<String> imageUrl = followStepsTileFragment != null ? followStepsTileFragment.getImageUrl() : null;
                updateRegistration(1, imageUrl);
                if (imageUrl != null) {
                    str2 = imageUrl.get();
                }
            }
            str = str2;
        } else {
            str = null;
            i = 0;
            i2 = 0;
        }
        if ((j & 14) != 0) {
            // Both images load the same URL with the gift drawable; only the second passes the
            // loading animation drawable and a final argument of 1.
            ImageBindings.loadImage(this.giftImage, str, null, AppCompatResources.getDrawable(this.giftImage.getContext(), R.drawable.amazon_gift), 15, null, null, null, null, null);
            ImageBindings.loadImage(this.loadingGiftImage, str, AppCompatResources.getDrawable(this.loadingGiftImage.getContext(), R.drawable.loadin_anim), AppCompatResources.getDrawable(this.loadingGiftImage.getContext(), R.drawable.amazon_gift), 15, null, null, null, null, 1);
        }
        if ((j & 13) != 0) {
            // The two views always get opposite values, so toggling the flag swaps which one
            // shows.
            this.noButtonLayout.setVisibility(i2);
            this.buttonView.setVisibility(i);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (58 == variableId) {
            setFragment((FollowStepsTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
