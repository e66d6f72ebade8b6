/*
 * Binds a tile with an action button, image, title, message and list to one fragment variable.
 * setFragment marks bit 2 and requests a rebind, and a change in the fragment's tile-visible flag
 * marks bit 1. RemoteActionCompatParcelizer then takes and clears the flags under the lock and
 * applies only the parts those bits cover. The button's click goes through a ClickCallback back to
 * the fragment's onActionClick.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MaxDailyBinding extends MaxDailyBaseBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    // bit 1: visibility field changed, bit 2: fragment set, bit 4: full rebind
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by view ID; slot 0 is the root tile layout and slot 1 the action
        // button, both located by layout tag.
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.max_daily_image, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.max_daily_title, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.max_daily_message, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.max_daily_list, 5);
    }

    public MaxDailyBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private MaxDailyBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // The super arguments follow the base constructor's parameter order, not slot order, so
        // each index must match its cast.
        super(bindingComponent, view, 1, (com.google.android.material.button.MaterialButton) views[1], (TileImageView) views[2], (androidx.recyclerview.widget.RecyclerView) views[5], (LabelTextView) views[4], (TileRootLayout) views[0], (LabelTextView) views[3]);
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.tileLayout.setTag(null);
        write(view);
        // Created once with id 1, the value onCallbackClick receives. It is attached to the button
        // only in a pass where bit 4 is set.
        this.mCallback = new ClickCallback(this, 1);
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        // Resets the flags to bit 4 alone, so the next pass both attaches the click listener and
        // recomputes visibility.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean MediaDescriptionCompat() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(com.brisania.lr_android.ui.rooms.tiles.AppActivitiesCappedTileFragment appActivitiesCappedTileFragment) {
        this.fragment = appActivitiesCappedTileFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Only field id 0, the tile-visible flag, is observed; any other id is ignored.
        return onTileVisibleChange((ObservableFlag) obj, i2);
    }

    private boolean onTileVisibleChange(ObservableFlag tileVisible, int i) {
        // Only property id 0 marks bit 1 and returns true; other ids leave the flags untouched.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.brisania.lr_android.ui.rooms.tiles.AppActivitiesCappedTileFragment appActivitiesCappedTileFragment = this.fragment;
        // Any of bits 1, 2 or 4 requires visibility to be recomputed. Example: right after
        // construction the flags are 4, and 7 & 4 = 4; with no fragment yet, tileVisible is null,
        // z is false and the tile is hidden.
        long j2 = 7 & j;
        int i = 0;
        if (j2 != 0) {
            ObservableFlag tileVisible = appActivitiesCappedTileFragment != null ? appActivitiesCappedTileFragment.getTileVisible() : null;
            RemoteActionCompatParcelizer(0, tileVisible);
            boolean z = tileVisible != null && tileVisible.get();
            if (j2 != 0) {
                j = z ? j | 16 : j | 8;
            }
            if (!z) {
                // Passing 8 to setVisibility is View.GONE and 0 is View.VISIBLE, so a missing
                // fragment or flag hides the tile.
                i = 8;
            }
        }
        // After setFragment alone the flags are 2, so visibility updates but the listener is not
        // set again.
        if ((j & 4) != 0) {
            BindingAdapters.setClickListener(this.actionButton, this.mCallback);
        }
        if ((j & 7) != 0) {
            this.tileLayout.setVisibility(i);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        // A click before setFragment, or after it was given null, does nothing.
        com.brisania.lr_android.ui.rooms.tiles.AppActivitiesCappedTileFragment appActivitiesCappedTileFragment = this.fragment;
        if (appActivitiesCappedTileFragment != null) {
            appActivitiesCappedTileFragment.onActionClick();
        }
    }
}
