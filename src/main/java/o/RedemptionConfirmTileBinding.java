/*
 * Binds a redemption confirmation tile to one fragment variable: an image loaded from the
 * fragment's observable URL, and two action buttons whose clicks return to the fragment.
 * setFragment sets bit 2 and asks for a rebind, while a URL change sets bit 1.
 * RemoteActionCompatParcelizer takes and clears the flags under the lock. It reloads the image
 * when any of the three bits is set and attaches both listeners only when bit 4 is. Callback ids 1
 * and 2 decide which fragment handler a click reaches.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public class RedemptionConfirmTileBinding extends RedemptionConfirmTileBaseBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // bit 1: image URL field changed, bit 2: fragment set, bit 4: full rebind
    private long mDirtyFlags;
    private final TileRootLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are found by view ID. Slots 0 to 3 come from layout tags and hold the root,
        // the image and the two action views.
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.redemption_confirm_all_done, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.redemption_confirm_notify, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.redemption_button_progressbar, 6);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.redemption_confirm_help, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.animationView, 8);
    }

    public RedemptionConfirmTileBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private RedemptionConfirmTileBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // The super arguments follow the base constructor's parameter order, not slot order, so
        // each slot number must match the layout's views.
        super(bindingComponent, view, 1, (AnimationHolder) views[8], (ProgressBar) views[6], (LabelTextView) views[4], (com.google.android.material.button.MaterialButton) views[2], (LabelTextView) views[3], (LabelTextView) views[7], (TileImageView) views[1], (LabelTextView) views[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (TileRootLayout) views[0];
        this.rootLayout.setTag(null);
        this.primaryActionView.setTag(null);
        this.secondaryActionView.setTag(null);
        this.imageView.setTag(null);
        write(view);
        // Ids 1 and 2 are what onCallbackClick receives; mCallback1 goes on the primary view and
        // mCallback2 on the secondary.
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            // Resets the flags to bit 4 alone, so the next pass attaches both listeners and
            // reloads the image.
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
    public void setFragment(com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionConfirmTileFragment redemptionConfirmTileFragment) {
        this.fragment = redemptionConfirmTileFragment;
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
        // Only field id 0, the image URL, is observed; any other id reports no change.
        return onImageUrlChange((ObservableValue) obj, i2);
    }

    private boolean onImageUrlChange(ObservableValue<String> imageUrl, int i) {
        // A property id other than 0 leaves the flags unchanged and returns false.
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
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionConfirmTileFragment redemptionConfirmTileFragment = this.fragment;
        // Any of bits 1, 2 or 4 needs the URL re-read. Example: after setFragment with a fragment
        // whose URL value holds null, the flags are 2 and 7 & 2 = 2, so str stays null and
        // loadImage still runs with null.
        long j2 = 7 & j;
        String str2 = null;
        if (j2 != 0) {
            ObservableValue<String> imageUrl = redemptionConfirmTileFragment != null ? redemptionConfirmTileFragment.getImageUrl() : null;
            RemoteActionCompatParcelizer(0, imageUrl);
            if (imageUrl != null) {
                str2 = imageUrl.get();
            }
            str = str2;
        } else {
            str = null;
        }
        // setFragment and URL changes never set bit 4, so the listeners are attached only on full
        // rebinds.
        if ((4 & j) != 0) {
            BindingAdapters.setClickListener(this.primaryActionView, this.mCallback1);
            BindingAdapters.setClickListener(this.secondaryActionView, this.mCallback2);
        }
        if (j2 != 0) {
            // Passes the URL, possibly null, with the image_outline drawable loaded from the image
            // view's own context; 15 and the nulls go to BindingAdapters.loadImage unchanged.
            BindingAdapters.loadImage(this.imageView, str, null, DrawableLoader.loadDrawable(this.imageView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), 15, null, null, null, null, null);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        // Id 1 reaches onPrimaryActionClick and id 2 reaches onSecondaryActionClick. Any other id,
        // or a null fragment, does nothing.
        if (i != 1) {
            if (i == 2) {
                com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionConfirmTileFragment redemptionConfirmTileFragment = this.fragment;
                if (redemptionConfirmTileFragment != null) {
                    redemptionConfirmTileFragment.onSecondaryActionClick();
                }
            }
        } else {
            com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionConfirmTileFragment redemptionConfirmTileFragment2 = this.fragment;
            if (redemptionConfirmTileFragment2 != null) {
                redemptionConfirmTileFragment2.onPrimaryActionClick();
            }
        }
    }
}
