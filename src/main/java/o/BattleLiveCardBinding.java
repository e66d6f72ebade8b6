/*
 * Binds a live battle card's title text and image to two string variables. setImageUrl and
 * setTitle store a value, set bit 1 or 2, notify property 14 or 83, and call
 * MediaBrowserCompatItemReceiver. The no-argument RemoteActionCompatParcelizer then takes and
 * clears the flags and pushes only the changed values into titleView and imageView. No observable
 * is tracked, and the three-argument overload returns false for every input.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BattleLiveCardBinding extends BattleLiveBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.battle_live_card_view, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.battle_live_top_marker, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.battle_live_bottom_marker, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.battle_live_text, 6);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.battle_live_buttons_container, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.battle_live_timer_button, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.battle_live_bottom_divider, 9);
    }

    public BattleLiveCardBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private BattleLiveCardBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root layout and slots 1 and 2 are the image and title, the three views
        // with no entry in sViewsWithIds; the rest come from ids 3 to 9.
        super(bindingComponent, view, 0, (DividerView) objArr[9], (View) objArr[5],
                (ContainerLayout) objArr[7], (LiveCardView) objArr[3], (StyledTextView) objArr[2],
                (StyledTextView) objArr[6], (ContainerLayout) objArr[0], (AppImageView) objArr[1],
                (TimerButton) objArr[8], (View) objArr[4]);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(view);
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            // Bit 4 lies in both masks 6 and 5 that the pass tests, so a full reset rebinds both
            // the title and the image.
            this.mDirtyFlags = 4;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean MediaDescriptionCompat() {
        synchronized (this) {
            // Stays true from construction until the first pass, because the constructor sets bit
            // 4.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both fields are read after the lock is released; a setter that runs during the pass sets
        // its bit again, so its value is bound on the next pass.
        String str = this.imageUrl;
        String str2 = this.title;
        // 6 is the title bit 2 plus the full bit 4.
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str2);
        }
        // 5 is the image bit 1 plus the full bit 4; the image_outline drawable is loaded from
        // resources on each such pass and passed alongside the URL.
        if ((j & 5) != 0) {
            ImageBindingAdapters.loadImage(this.imageView, str, null,
                    DrawableLoader.loadDrawable(this.imageView.getContext(),
                    com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        }
    }

    @Override
    public boolean RemoteActionCompatParcelizer(int i, Object obj, int i2) {
        return false;
    }
}
